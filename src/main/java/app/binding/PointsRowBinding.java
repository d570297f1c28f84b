/*
 * Holds typed references to one points table row: index, name, played, won, draw, lost, point and
 * nrr texts, an icon, and two LinearLayouts. A concrete subclass finds the views and passes them
 * in. The constructor stores each one once in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PointsRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView drawText;
    @NonNull
    public final android.widget.TextView indexText;
    /**
     * In PointsRowBindingImpl this field receives the view with id liti.
     */
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView lostText;
    @NonNull
    public final android.widget.LinearLayout mainLinear;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView nrrText;
    @NonNull
    public final android.widget.TextView playedText;
    @NonNull
    public final android.widget.TextView pointText;
    @NonNull
    public final android.widget.LinearLayout topLinear;
    @NonNull
    public final android.widget.TextView wonText;
    public PointsRowBinding(Object _bindingComponent, View _root
        , android.widget.TextView drawText
        , android.widget.TextView indexText
        , android.widget.ImageView icon
        , android.widget.TextView lostText
        , android.widget.LinearLayout mainLinear
        , android.widget.TextView nameText
        , android.widget.TextView nrrText
        , android.widget.TextView playedText
        , android.widget.TextView pointText
        , android.widget.LinearLayout topLinear
        , android.widget.TextView wonText
    ) {
        // Passing 0 reserves no observed local fields, so no observable object can mark this
        // binding dirty.
        super(_bindingComponent, _root, 0);
        // Each field takes the parameter of the same name. Nine parameters are TextViews, so
        // callers must keep the order exactly.
        this.drawText = drawText;
        this.indexText = indexText;
        this.icon = icon;
        this.lostText = lostText;
        this.mainLinear = mainLinear;
        this.nameText = nameText;
        this.nrrText = nrrText;
        this.playedText = playedText;
        this.pointText = pointText;
        this.topLinear = topLinear;
        this.wonText = wonText;
    }
}
