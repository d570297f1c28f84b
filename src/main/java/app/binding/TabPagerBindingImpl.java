/*
 * Connects the tab pager layout to TabPagerBinding. mapBindings fills a 7-slot array from
 * sViewIds, and the private constructor casts slots 1 to 6 into the superclass fields. It then
 * clears the root LinearLayout's tag, registers the binding on the root and requests a rebind. The
 * rebind only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.team.cricket.fantasy.R;

public final class TabPagerBindingImpl extends TabPagerBinding  {

    /**
     * The progress bar is found by R.id.progressBar, an id distinct from R.id.progressbar, which
     * ScrollContentBindingImpl and LiveMatchBindingImpl use.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        sViewIds.put(R.id.tab_layout, 1);
        sViewIds.put(R.id.pager, 2);
        sViewIds.put(R.id.progressBar, 3);
        sViewIds.put(R.id.no_data_linear, 4);
        sViewIds.put(R.id.no_data_text, 5);
        sViewIds.put(R.id.ad_frame, 6);
    }

    public TabPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root plus ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adFrame takes slot 6, pager slot 2 and tabLayout slot 1. Both the ViewPager2 and
        // TabLayout casts throw if the layout declares other types.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets a data binding lookup on the root find this instance.
        root.setTag(R.id.dataBinding, this);
        // Moves the flag from all ones to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending. The lock matches the one used in the other two methods.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are updated, because the layout has no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
