/*
 * Exposes a player row's views as final fields assigned once: the country, name and type texts,
 * the CircleImageView and the container LinearLayout. The 0 passed to ViewDataBinding means no
 * observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.view.CircleImageView;

public abstract class PlayerItemBinding extends ViewDataBinding {
    public final TextView country;
    public final CircleImageView image;
    public final LinearLayout mainLinear;
    public final TextView name;
    public final TextView type;


    public PlayerItemBinding(Object _bindingComponent, View _root, TextView country,
        CircleImageView image, LinearLayout mainLinear, TextView name, TextView type) {
        super(_bindingComponent, _root, 0);
        this.country = country;
        this.image = image;
        this.mainLinear = mainLinear;
        this.name = name;
        this.type = type;
    }

}
