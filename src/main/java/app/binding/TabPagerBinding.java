/*
 * Holds typed references to a tabbed pager screen: a TabLayout, a ViewPager2, a progress bar, a
 * no-data block with its text, and an ad frame. A concrete subclass passes them in, and the
 * constructor stores each in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adFrame;
    @NonNull
    public final android.widget.LinearLayout noDataLinear;
    @NonNull
    public final android.widget.TextView noDataText;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    public TabPagerBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout adFrame
        , android.widget.LinearLayout noDataLinear
        , android.widget.TextView noDataText
        , ViewPager2 pager
        , android.widget.ProgressBar progressBar
        , TabLayout tabLayout
    ) {
        // Passing 0 means there are no observed local fields.
        super(_bindingComponent, _root, 0);
        // Assignment is by parameter name, so callers must pass the views in the constructor's
        // order.
        this.adFrame = adFrame;
        this.noDataLinear = noDataLinear;
        this.noDataText = noDataText;
        this.pager = pager;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
    }
}
