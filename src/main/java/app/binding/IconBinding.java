/*
 * Holds a typed reference to one ImageView of a layout, fixed at construction so that subclasses
 * which locate the view can expose it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
  // views
  public final ImageView icon;

  public IconBinding(Object _bindingComponent, View _root,
      ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
  }
}
