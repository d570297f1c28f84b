/*
 * Declares the view holder for an image card: the image, its frame, a loading text, a layout and a
 * title. All five are final and set once in the constructor. Zero observable fields are passed on,
 * so no data change triggers a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final ImageView image;
    public final FrameLayout imageFrame;
    public final TextView loading;
    public final LinearLayout mainLayout;
    public final TextView titleText;

    public ImageCardBinding(Object _bindingComponent, View root, ImageView image, FrameLayout imageFrame, TextView loading, LinearLayout mainLayout, TextView titleText) {
        super(_bindingComponent, root, 0);
        this.image = image;
        this.imageFrame = imageFrame;
        this.loading = loading;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
    }
}
