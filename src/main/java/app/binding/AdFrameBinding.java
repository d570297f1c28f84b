/*
 * Holds the single FrameLayout of a layout whose only exposed view is an ad container; the
 * concrete subclass supplies it when it maps the inflated views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdFrameBinding extends ViewDataBinding {
    public final FrameLayout adFrame;


    public AdFrameBinding(Object _bindingComponent, View _root, FrameLayout adFrame) {
        super(_bindingComponent, _root, 0);
        this.adFrame = adFrame;
    }

}
