/*
 * Declares a key and value row holder: two TextViews inside a LinearLayout, fixed at construction,
 * with no observable fields for data-driven rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KeyValueBinding extends ViewDataBinding {
    public final TextView keyText;
    public final LinearLayout mainLayout;
    public final TextView valueText;

    public KeyValueBinding(Object _bindingComponent, View root, TextView keyText, LinearLayout mainLayout, TextView valueText) {
        super(_bindingComponent, root, 0);
        this.keyText = keyText;
        this.mainLayout = mainLayout;
        this.valueText = valueText;
    }
}
