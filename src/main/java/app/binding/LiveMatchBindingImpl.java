/*
 * Binds the live match layout to LiveMatchBinding. mapBindings scans the tree into a 29-slot array
 * keyed by sViewIds. The private constructor casts 26 of those slots into the superclass
 * parameters and keeps the root FrameLayout from slot 0 as mboundView0. The views include score
 * rows, status texts, an over summary, a RecyclerView, a no-data block, an ad frame and a progress
 * bar. After construction the binding is registered on the root and a first rebind is requested,
 * and executeBindings only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.team.cricket.fantasy.R;

public final class LiveMatchBindingImpl extends LiveMatchBinding  {

    /**
     * Slots 1 (main_linear) and 11 (runrate_linear) are mapped but passed to no parameter. All
     * other ids from 2 to 28 are.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        sViewIds.put(R.id.main_linear, 1);
        sViewIds.put(R.id.live_linear, 2);
        sViewIds.put(R.id.t1_linear, 3);
        sViewIds.put(R.id.t1_icon, 4);
        sViewIds.put(R.id.t1_text, 5);
        sViewIds.put(R.id.t1_score, 6);
        sViewIds.put(R.id.t2_linear, 7);
        sViewIds.put(R.id.t2_icon, 8);
        sViewIds.put(R.id.t2_text, 9);
        sViewIds.put(R.id.t2_score, 10);
        sViewIds.put(R.id.runrate_linear, 11);
        sViewIds.put(R.id.crr, 12);
        sViewIds.put(R.id.rrr, 13);
        sViewIds.put(R.id.status, 14);
        sViewIds.put(R.id.mom_linear, 15);
        sViewIds.put(R.id.mom_text, 16);
        sViewIds.put(R.id.mom_image, 17);
        sViewIds.put(R.id.mom_name, 18);
        sViewIds.put(R.id.addview, 19);
        sViewIds.put(R.id.over_linear, 20);
        sViewIds.put(R.id.over_text, 21);
        sViewIds.put(R.id.over_ball, 22);
        sViewIds.put(R.id.liti, 23);
        sViewIds.put(R.id.recyclerview, 24);
        sViewIds.put(R.id.no_data_linear, 25);
        sViewIds.put(R.id.no_data_text, 26);
        sViewIds.put(R.id.ad_frame, 27);
        sViewIds.put(R.id.progressbar, 28);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LiveMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots are the root at 0 plus ids 1 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewIds));
    }
    private LiveMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LiveMatchBinding's parameter order, not slot order: ad_frame (27) comes
        // first and t2_text (9) last. Slot 17 is cast to CircleImageView and over_ball (22) to
        // LinearLayout, so the layout must declare those exact types or construction throws
        // ClassCastException. Many of the other arguments share a type, so a wrong index there
        // would go unnoticed.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (com.elmetec.team.cricket.fantasy.view.CircleImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Kept as a field because the root is a FrameLayout with no field of its own in the
        // superclass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings. The binding is then stored under
        // R.id.dataBinding on the next line.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after initializers, so the flag goes from all ones to 1 and one rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later rather than inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from construction until the first executeBindings, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
