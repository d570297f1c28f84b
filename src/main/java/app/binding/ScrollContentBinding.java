/*
 * Holds typed references to a scrollable content screen: an ad frame, a container for added views,
 * a no-data block with its text, a progress bar, a NestedScrollView and a top layout. A concrete
 * subclass passes the views in, and the constructor keeps each one in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adFrame;
    @NonNull
    public final android.widget.LinearLayout addViewLinear;
    @NonNull
    public final android.widget.LinearLayout noDataLinear;
    @NonNull
    public final android.widget.TextView noDataText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollLayout;
    @NonNull
    public final android.widget.LinearLayout topLinear;
    public ScrollContentBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout adFrame
        , android.widget.LinearLayout addViewLinear
        , android.widget.LinearLayout noDataLinear
        , android.widget.TextView noDataText
        , android.widget.ProgressBar progressBar
        , androidx.core.widget.NestedScrollView scrollLayout
        , android.widget.LinearLayout topLinear
    ) {
        // Passing 0 means no observed local fields, so only explicit invalidation marks this
        // binding dirty.
        super(_bindingComponent, _root, 0);
        // Fields are paired with parameters by name. Three LinearLayout parameters sit next to
        // each other, so their order matters.
        this.adFrame = adFrame;
        this.addViewLinear = addViewLinear;
        this.noDataLinear = noDataLinear;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.scrollLayout = scrollLayout;
        this.topLinear = topLinear;
    }
}
