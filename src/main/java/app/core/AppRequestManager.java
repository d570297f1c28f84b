package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.j_2;

import d3.k_2;
import d3.p_2;

/**
 * Ensures options and builders are the app subclasses, which the casts in those classes depend on.
 */
public final class AppRequestManager extends j_2 {
    public AppRequestManager(com.bumptech.glide.c_2 glide, k_2 lifecycle, p_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }


    @Override
    public final void n(g3.h_2 options) {
        // Options of any other class are first copied into a new AppRequestOptions, so later casts
        // to that type succeed.
        if (options instanceof AppRequestOptions) {
            super.n(options);
        } else {
            super.n(new AppRequestOptions().applyOptions(options));
        }
    }

    @Override
    public final com.bumptech.glide.i_2 i(Class resourceClass) {
        // Every builder is created as an AppRequestBuilder, which the casts in j, asDrawable and
        // loadDrawable rely on.
        return new AppRequestBuilder<>(
                p, this, resourceClass, q);
    }

    @Override
    public final com.bumptech.glide.i_2 j() {
        // Bitmap requests start with the shared options j_2.z applied.
        return (AppRequestBuilder) i(Bitmap.class).x_4(j_2.z);
    }

    public final com.bumptech.glide.i_2 asDrawable() {
        return (AppRequestBuilder) i(Drawable.class);
    }

    public final AppRequestBuilder<Drawable> loadDrawable(String s) {
        return (AppRequestBuilder<Drawable>) asDrawable().E(s);
    }
}
