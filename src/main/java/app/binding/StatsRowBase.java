/*
 * Abstract binding that holds ten views, made up of seven TextViews, two LinearLayouts and an
 * ImageView. Each is stored once by the constructor, which passes a local field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBase extends ViewDataBinding {
    public final TextView centerText;
    public final TextView footerText;
    public final LinearLayout footerLayout;
    public final ImageView iconImage;
    public final TextView leftText;
    public final LinearLayout rowLayout;
    public final TextView rightText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Parameters run title, subtitle, value, row, left, center, right, icon, footer layout and
     * footer text, which is not the field declaration order. Seven of them share the TextView
     * type, so a swap still compiles.
     */
    public StatsRowBase(Object component, View view, TextView titleText,
            TextView subtitleText, TextView valueText, LinearLayout rowLayout,
            TextView leftText, TextView centerText, TextView rightText,
            ImageView iconImage, LinearLayout footerLayout, TextView footerText) {
        super(component, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.rowLayout = rowLayout;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
}
