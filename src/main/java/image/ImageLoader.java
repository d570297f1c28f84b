package image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.core.AppRequestManager;

/**
 * Loads the images of the lists and screens (team logos, player and fantasy-team pictures) from
 * their URLs into image views through Glide, keeping them in Glide's disk cache. A circle view
 * (CircleImageView) rounds the picture itself.
 */
public final class ImageLoader {
    public static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) instance = new ImageLoader();
        return instance;
    }

    public void load(Context context, String url, ImageView imageView) {
        ((AppRequestManager) Glide.with(context)).load(url).setDiskCache().into(imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public void loadLogo(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public void loadCircle(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }
}
