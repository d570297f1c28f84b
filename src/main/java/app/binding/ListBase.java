/*
 * Abstract binding that holds eight public final view references, which a subclass resolves and
 * passes in; it passes a local field count of 0 to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListBase extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final FrameLayout mainFrame;
    public final LinearLayout noDataLinear;
    public final TextView noDataText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ImageView search;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameters come in a different order from the field declarations, and a subclass must match
     * this order: adFrame and mainFrame share a type, so passing them swapped compiles but binds
     * the wrong view.
     */
    public ListBase(Object _bindingComponent, View _root, FrameLayout adFrame, FrameLayout mainFrame,
            LinearLayout noDataLinear, TextView noDataText, ProgressBar progressBar,
            RecyclerView recyclerView, ImageView search, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, 0);
        this.adFrame = adFrame;
        this.mainFrame = mainFrame;
        this.noDataLinear = noDataLinear;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.search = search;
        this.swipeRefresh = swipeRefresh;
    }
}
