/*
 * Exposes the image, the container row and the name text of a list item as final fields; the 0
 * passed to ViewDataBinding means the item observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final LinearLayout mainLinear;
    public final TextView name;


    public MainItemBinding(Object _bindingComponent, View _root, ImageView image,
        LinearLayout mainLinear, TextView name) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.mainLinear = mainLinear;
        this.name = name;
    }

}
