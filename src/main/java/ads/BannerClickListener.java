package ads;

import android.content.Context;
import android.view.View;

/**
 * Opens the link for the image at the index captured when it was shown, reading the shared
 * settings list at click time rather than a stored copy.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdManager manager;
    public final Context context;
    public final int index;

    public BannerClickListener(BannerAdManager manager, Context context, int index) {
        this.manager = manager;
        this.context = context;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        manager.config.openLink(context, manager.config.bannerItems.get(index).url);
    }
}
