/*
 * Declares the view holder for a native ad layout: ten final view references, one for each ad
 * element such as title, body, icon, media and the action button. A subclass hands them in through
 * the constructor, and they stay fixed for the binding's life. Zero observable fields are passed
 * to ViewDataBinding, so no data change can trigger a rebind of these views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public abstract class FacebookAdBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView adLabel;
    public final LinearLayout adChoicesContainer;
    public final TextView bodyText;
    public final MediaView iconView;
    public final MediaView mediaView;
    public final NativeAdLayout nativeAdLayout;
    public final TextView socialText;
    public final TextView sponsoredText;
    public final TextView titleText;

    /**
     * Argument order must match the subclass's casts slot by slot; swapping two TextView arguments
     * still compiles but wires the wrong views.
     */
    public FacebookAdBinding(Object _bindingComponent, View root, Button actionButton, TextView adLabel, LinearLayout adChoicesContainer, TextView bodyText, MediaView iconView, MediaView mediaView, NativeAdLayout nativeAdLayout, TextView socialText, TextView sponsoredText, TextView titleText) {
        super(_bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.adLabel = adLabel;
        this.adChoicesContainer = adChoicesContainer;
        this.bodyText = bodyText;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.nativeAdLayout = nativeAdLayout;
        this.socialText = socialText;
        this.sponsoredText = sponsoredText;
        this.titleText = titleText;
    }
}
