// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.MediaView: the view that
// shows a native ad's image or video. It stays empty, since native ads never fill.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
