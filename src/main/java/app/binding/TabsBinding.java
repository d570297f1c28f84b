/*
 * Holds final references to the views of a tabbed screen. These are a TabLayout and a ViewPager2,
 * a progress bar, empty-state views, ad and banner frames, and an included toolbar binding. The
 * constructor assigns each once from what a subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  // views
  public final FrameLayout adFrame;
  public final FrameLayout adsView;
  public final FrameLayout myBanner;
  public final LinearLayout noDataLinear;
  public final TextView noDataText;
  public final ViewPager2 pager;
  public final ProgressBar progressBar;
  public final TabLayout tabLayout;
  public final ToolbarBinding toolbar;

  public TabsBinding(Object _bindingComponent, View _root,
      FrameLayout adFrame, FrameLayout adsView, FrameLayout myBanner, LinearLayout noDataLinear,
      TextView noDataText, ViewPager2 pager, ProgressBar progressBar, TabLayout tabLayout,
      ToolbarBinding toolbar) {
    // One observed local field, the same count SearchListBinding passes; it also embeds a toolbar.
    super(_bindingComponent, _root, 1);
    this.adFrame = adFrame;
    this.adsView = adsView;
    this.myBanner = myBanner;
    this.noDataLinear = noDataLinear;
    this.noDataText = noDataText;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
