/*
 * Exposes the views of a tabbed ViewPager2 screen: two FrameLayouts, the pager, the TabLayout and
 * an included toolbar binding. It passes 1 as ViewDataBinding's local field count, where the
 * bindings without a nested binding pass 0.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class Pager2TabsBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final FrameLayout secondFrame;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbar;


    public Pager2TabsBinding(Object _bindingComponent, View _root, FrameLayout adFrame,
        FrameLayout secondFrame, ViewPager2 pager, TabLayout tabLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.adFrame = adFrame;
        this.secondFrame = secondFrame;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
