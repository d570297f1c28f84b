/*
 * Exposes a stat row's views as final fields assigned once by the constructor: three ImageViews,
 * the inner LinearLayout and the stat TextView. The 0 passed to ViewDataBinding means no observed
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatItemBinding extends ViewDataBinding {
    public final ImageView litiOne;
    public final ImageView litiTwo;
    public final ImageView litiBottom;
    public final LinearLayout subLinear;
    public final TextView stat;


    public StatItemBinding(Object _bindingComponent, View _root, ImageView litiOne,
        ImageView litiTwo, ImageView litiBottom, LinearLayout subLinear, TextView stat) {
        super(_bindingComponent, _root, 0);
        this.litiOne = litiOne;
        this.litiTwo = litiTwo;
        this.litiBottom = litiBottom;
        this.subLinear = subLinear;
        this.stat = stat;
    }

}
