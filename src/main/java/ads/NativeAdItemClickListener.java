/*
 * Opens the link for the native ad item at the index given at creation, looking the item up in the
 * shared settings list at click time rather than keeping a copy.
 */
package ads;

import android.content.Context;
import android.view.View;

public final class NativeAdItemClickListener implements View.OnClickListener {
    public final NativeAdManager manager;
    public final Context context;
    public final int index;

    public NativeAdItemClickListener(NativeAdManager manager, Context context, int index) {
        this.manager = manager;
        this.context = context;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        manager.config.openLink(context, manager.config.nativeAdItems.get(index).url);
    }
}
