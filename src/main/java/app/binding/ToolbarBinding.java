/*
 * Holds final references to a toolbar layout's back and icon images, its title text and its
 * container LinearLayout, each assigned once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  // views
  public final ImageView back;
  public final ImageView icon;
  public final LinearLayout toolbar;
  public final TextView title;

  /**
   * Title comes before toolbar here, the reverse of the field order, so subclasses must pass them
   * in this sequence.
   */
  public ToolbarBinding(Object _bindingComponent, View _root,
      ImageView back, ImageView icon, TextView title, LinearLayout toolbar) {
    super(_bindingComponent, _root, 0);
    this.back = back;
    this.icon = icon;
    this.title = title;
    this.toolbar = toolbar;
  }
}
