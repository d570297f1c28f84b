/*
 * Abstract binding that holds seven views: four TextViews text1 to text4, two LinearLayouts and
 * the ImageView liti. Each is set once in the constructor, which passes a local field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OtherInfoBase extends ViewDataBinding {
    public final ImageView liti;
    public final LinearLayout mainLinear;
    public final LinearLayout otherLinear;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;

    /**
     * The four TextViews share one type, so passing them out of number order compiles but binds
     * the wrong views.
     */
    public OtherInfoBase(Object _bindingComponent, View _root, ImageView liti,
            LinearLayout mainLinear, LinearLayout otherLinear, TextView text1, TextView text2,
            TextView text3, TextView text4) {
        super(_bindingComponent, _root, 0);
        this.liti = liti;
        this.mainLinear = mainLinear;
        this.otherLinear = otherLinear;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
}
