/*
 * Connects the fantasy score layout to FantasyScoreBinding. mapBindings fills a 12-slot array from
 * sViewIds, and the private constructor casts slots 2 to 11 into the superclass fields. The root
 * FrameLayout from slot 0 is kept as mboundView0. Construction ends by registering the binding on
 * the root and requesting a first rebind, which only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.team.cricket.fantasy.R;

public final class FantasyScoreBindingImpl extends FantasyScoreBinding  {

    /**
     * Slot 1 (main_linear) is mapped but goes to no field. Only slots 2 to 11 reach the
     * superclass.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        sViewIds.put(R.id.main_linear, 1);
        sViewIds.put(R.id.ad_frame, 2);
        sViewIds.put(R.id.fantasy_linear, 3);
        sViewIds.put(R.id.fantasy_icon, 4);
        sViewIds.put(R.id.fantasy_text, 5);
        sViewIds.put(R.id.score_linear, 6);
        sViewIds.put(R.id.score_icon, 7);
        sViewIds.put(R.id.score_text, 8);
        sViewIds.put(R.id.lang_text, 9);
        sViewIds.put(R.id.share_text, 10);
        sViewIds.put(R.id.rate_text, 11);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FantasyScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root at 0 plus ids 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewIds));
    }
    private FantasyScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches FantasyScoreBinding's constructor: adFrame gets slot 2, langText slot
        // 9, rateText slot 11 and shareText slot 10. Swapping two TextView indexes would compile
        // and run.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root itself. Casting it to FrameLayout makes construction fail at once if
        // the layout's root changes type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this instance the one returned for the root by data binding lookups.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. Setting it to 1 after the all-ones
                // initializer keeps that meaning.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Child bindings play no part here; only mDirtyFlags is read, under the same lock that
            // invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is touched here, since the layout has no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
