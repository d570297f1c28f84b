/*
 * Holds typed references to a titled list section: title, all and date texts, two LinearLayouts
 * and a RecyclerView. A concrete subclass passes them in, and the constructor keeps each in a
 * final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView allText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.LinearLayout mainLinear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout titleLinear;
    public TitleListBinding(Object _bindingComponent, View _root
        , android.widget.TextView allText
        , android.widget.TextView dateText
        , android.widget.LinearLayout mainLinear
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.LinearLayout titleLinear
    ) {
        // Passing 0 reserves no observed local fields.
        super(_bindingComponent, _root, 0);
        // Fields take the same-named parameters. Three are TextViews, so argument order is the
        // only thing keeping them apart.
        this.allText = allText;
        this.dateText = dateText;
        this.mainLinear = mainLinear;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.titleLinear = titleLinear;
    }
}
