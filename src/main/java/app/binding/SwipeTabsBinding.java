/*
 * Exposes the views of a tabbed ViewPager screen inside a SwipeRefreshLayout: ad, ads and banner
 * frames, the root LinearLayout, the pager, a progress bar, the refresh layout, the TabLayout and
 * the included toolbar's binding. Every field is final and assigned once in argument order. The 1
 * given to ViewDataBinding is the local field count, where the bindings without an included layout
 * pass 0; SwipeTabsBindingImpl uses 2 as its all-dirty value and keeps bit 0 free.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class SwipeTabsBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final FrameLayout adsView;
    public final LinearLayout rootLinear;
    public final FrameLayout bannerFrame;
    public final ViewPager pager;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbar;


    public SwipeTabsBinding(Object _bindingComponent, View _root,
        FrameLayout adFrame, FrameLayout adsView, LinearLayout rootLinear, FrameLayout bannerFrame,
        ViewPager pager, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh,
        TabLayout tabLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.adFrame = adFrame;
        this.adsView = adsView;
        this.rootLinear = rootLinear;
        this.bannerFrame = bannerFrame;
        this.pager = pager;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
