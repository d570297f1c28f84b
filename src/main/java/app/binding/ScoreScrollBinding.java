/*
 * Exposes a scrolling score screen's views: an ad frame, an empty-state row with its text, a
 * progress bar, the NestedScrollView, the LinearLayout inside it and a status text. Each field is
 * final and set once from the matching constructor argument. The 0 passed to ViewDataBinding means
 * no observed local fields or nested bindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreScrollBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final LinearLayout noDataLinear;
    public final TextView noDataText;
    public final ProgressBar progressBar;
    public final NestedScrollView scoreScroll;
    public final LinearLayout scoreView;
    public final TextView status;


    public ScoreScrollBinding(Object _bindingComponent, View _root, FrameLayout adFrame,
        LinearLayout noDataLinear, TextView noDataText, ProgressBar progressBar,
        NestedScrollView scoreScroll, LinearLayout scoreView, TextView status) {
        super(_bindingComponent, _root, 0);
        this.adFrame = adFrame;
        this.noDataLinear = noDataLinear;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.scoreScroll = scoreScroll;
        this.scoreView = scoreView;
        this.status = status;
    }

}
