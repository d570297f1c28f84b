/*
 * Exposes the views of a tabbed ViewPager screen: ad and banner frames, an empty-state row, a
 * progress bar, the pager, its TabLayout and the included toolbar's binding. Every field is final
 * and set once by the constructor in argument order. The 1 given to ViewDataBinding is the local
 * field count; PagerTabsBindingImpl keeps bit 0 of its dirty flags free and uses 2 as its
 * all-dirty value.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final FrameLayout adsView;
    public final FrameLayout bannerFrame;
    public final LinearLayout noDataLinear;
    public final ViewPager pager;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbar;


    public PagerTabsBinding(Object _bindingComponent, View _root, FrameLayout adFrame,
        FrameLayout adsView, FrameLayout bannerFrame, LinearLayout noDataLinear, ViewPager pager,
        ProgressBar progressBar, TabLayout tabLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.adFrame = adFrame;
        this.adsView = adsView;
        this.bannerFrame = bannerFrame;
        this.noDataLinear = noDataLinear;
        this.pager = pager;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
