/*
 * Base data-binding class that holds one FrameLayout, frame, set once by the constructor, and
 * passes a local field count of 0 to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBase extends ViewDataBinding {
    public final FrameLayout frame;

    public FrameBase(Object _bindingComponent, View _root, FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }
}
