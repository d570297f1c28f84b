/*
 * Abstract binding that holds eleven views: a squad text, an info text, an ad frame, an addView
 * container and the image liti1Image. For each of two countries it also holds a container, a name
 * and an arrow image.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SquadLayoutBase extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final LinearLayout addView;
    public final TextView infoText;
    public final ImageView liti1Image;
    public final ImageView oneCountryArrow;
    public final LinearLayout oneCountryLinear;
    public final TextView oneCountryName;
    public final TextView squadText;
    public final ImageView twoCountryArrow;
    public final LinearLayout twoCountryLinear;
    public final TextView twoCountryName;

    /**
     * Several parameters share a type, such as the three LinearLayouts and the four TextViews; a
     * subclass that passes them swapped still compiles, so each argument must match this order.
     */
    public SquadLayoutBase(Object _bindingComponent, View _root, FrameLayout adFrame, LinearLayout addView,
            TextView infoText, ImageView liti1Image, ImageView oneCountryArrow, LinearLayout oneCountryLinear,
            TextView oneCountryName, TextView squadText, ImageView twoCountryArrow,
            LinearLayout twoCountryLinear, TextView twoCountryName) {
        super(_bindingComponent, _root, 0);
        this.adFrame = adFrame;
        this.addView = addView;
        this.infoText = infoText;
        this.liti1Image = liti1Image;
        this.oneCountryArrow = oneCountryArrow;
        this.oneCountryLinear = oneCountryLinear;
        this.oneCountryName = oneCountryName;
        this.squadText = squadText;
        this.twoCountryArrow = twoCountryArrow;
        this.twoCountryLinear = twoCountryLinear;
        this.twoCountryName = twoCountryName;
    }
}
