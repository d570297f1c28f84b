/*
 * Holds typed references to the home screen's views: four FrameLayout containers, a content layout
 * with an empty-state text, a loading ProgressBar, a RecyclerView, a root layout and an included
 * toolbar. A concrete subclass resolves the views and passes them in. The constructor stores each
 * one once in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adFrame;
    @NonNull
    public final android.widget.FrameLayout myBanner;
    @NonNull
    public final android.widget.LinearLayout contentLinear;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.LinearLayout rootLinear;
    /**
     * The included toolbar is held as its own ToolbarBinding, so its views are reached through
     * that object rather than through fields here.
     */
    @NonNull
    public final app.binding.ToolbarBinding toolbarInclude;

    @NonNull
    public final android.widget.FrameLayout adsView;
    @NonNull
    public final android.widget.FrameLayout loaderFrame;
    /**
     * Callers pass the four frames as adFrame, adsView, loaderFrame, myBanner. They share a type, so a swap
     * goes unnoticed.
     */
    public HomeBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout adFrame
        , android.widget.FrameLayout adsView
        , android.widget.FrameLayout loaderFrame
        , android.widget.FrameLayout myBanner
        , android.widget.LinearLayout contentLinear
        , android.widget.TextView emptyText
        , android.widget.ProgressBar loadingBar
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.LinearLayout rootLinear
        , app.binding.ToolbarBinding toolbarInclude
    ) {
        // Unlike the other bindings in this package, which pass 0, this reserves room for one
        // observed local field in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        // Assignments pair each field with the parameter of the same name, so the field
        // declaration order above does not have to match the parameter order.
        this.adFrame = adFrame;
        this.adsView = adsView;
        this.loaderFrame = loaderFrame;
        this.myBanner = myBanner;
        this.contentLinear = contentLinear;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.listView = listView;
        this.rootLinear = rootLinear;
        this.toolbarInclude = toolbarInclude;
    }
}
