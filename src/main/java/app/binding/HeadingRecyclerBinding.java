/*
 * Exposes four views of a list screen as final fields set once by the constructor: an ad frame, a
 * heading row, a RecyclerView and a tab row. The 0 passed to ViewDataBinding means no observed
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeadingRecyclerBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final LinearLayout headingLinear;
    public final RecyclerView recyclerView;
    public final LinearLayout tabLinear;


    public HeadingRecyclerBinding(Object _bindingComponent, View _root,
        FrameLayout adFrame, LinearLayout headingLinear, RecyclerView recyclerView,
        LinearLayout tabLinear) {
        super(_bindingComponent, _root, 0);
        this.adFrame = adFrame;
        this.headingLinear = headingLinear;
        this.recyclerView = recyclerView;
        this.tabLinear = tabLinear;
    }

}
