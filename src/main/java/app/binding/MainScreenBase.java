/*
 * Abstract binding that holds six views and the ToolbarBinding of an included layout, all set once
 * by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBase extends ViewDataBinding {
    public final FrameLayout adsView;
    public final ImageView image;
    public final FrameLayout imageFrame;
    public final TextView infoText;
    public final TextView loading;
    public final FrameLayout myBanner;
    public final ToolbarBinding toolbar;

    public MainScreenBase(Object _bindingComponent, View _root, FrameLayout adsView, ImageView image,
            FrameLayout imageFrame, TextView infoText, TextView loading, FrameLayout myBanner,
            ToolbarBinding toolbar) {
        // The 1 is the local field count handed to ViewDataBinding, where the other bases here
        // pass 0; toolbar is itself a binding, not a view.
        super(_bindingComponent, _root, 1);
        this.adsView = adsView;
        this.image = image;
        this.imageFrame = imageFrame;
        this.infoText = infoText;
        this.loading = loading;
        this.myBanner = myBanner;
        this.toolbar = toolbar;
    }
}
