/*
 * Exposes the two LinearLayouts and the TextView of a layout as final fields, each set once by the
 * constructor from views a subclass locates.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OverLinearBinding extends ViewDataBinding {
  // views
  public final LinearLayout addView;
  public final LinearLayout mainLinear;
  public final TextView overText;

  public OverLinearBinding(Object _bindingComponent, View _root,
      LinearLayout addView, LinearLayout mainLinear, TextView overText) {
    super(_bindingComponent, _root, 0);
    this.addView = addView;
    this.mainLinear = mainLinear;
    this.overText = overText;
  }
}
