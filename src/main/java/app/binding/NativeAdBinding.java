/*
 * Declares the view holder for a native ad view: eleven final references covering the headline,
 * body, advertiser, icon, media, rating, price, store, label and action button, plus the enclosing
 * NativeAdView. All are set once by a subclass constructor. Zero observable fields are passed on,
 * so no data change triggers a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView adLabel;
    public final TextView advertiserText;
    public final TextView bodyText;
    public final ImageView iconImage;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final TextView priceText;
    public final AppCompatRatingBar ratingBar;
    public final TextView storeText;
    public final TextView titleText;

    /**
     * The argument named nativeAd is stored as nativeAdView; argument order must match the
     * subclass's slot casts.
     */
    public NativeAdBinding(Object _bindingComponent, View root, Button actionButton, TextView adLabel, TextView advertiserText, TextView bodyText, ImageView iconImage, MediaView mediaView, NativeAdView nativeAd, TextView priceText, AppCompatRatingBar ratingBar, TextView storeText, TextView titleText) {
        super(_bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.adLabel = adLabel;
        this.advertiserText = advertiserText;
        this.bodyText = bodyText;
        this.iconImage = iconImage;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAd;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.storeText = storeText;
        this.titleText = titleText;
    }
}
