/*
 * Abstract binding that holds six views, each set once in the constructor with a local field count
 * of 0; toolbar here is a plain LinearLayout, not a nested binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the language screen: a toolbar, the RecyclerView below it and an ads frame.
 */
public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    public final LinearLayout toolbar;
    public final FrameLayout frame;
    public final ImageView leftImage;
    public final TextView messageText;
    public final ImageView rightImage;
    public final RecyclerView recyclerView;

    /**
     * Parameter order differs from field order, with toolbar last; leftImage and rightImage share
     * a type, so swapping them still compiles.
     */
    public ToolbarRecyclerBinding(Object component, View view, FrameLayout frame,
            ImageView leftImage, ImageView rightImage, RecyclerView recyclerView,
            TextView messageText, LinearLayout toolbar) {
        super(component, view, 0);
        this.frame = frame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }
}
