/*
 * Glide RequestManager subclass that hands out AppRequestBuilder instances and keeps its default
 * options as AppRequestOptions, so callers get the narrowed return types. Builders are created in
 * as, and asBitmap, asDrawable and load return them cast to that type.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }


    /**
     * Any options object that is not an AppRequestOptions is first copied into a new
     * AppRequestOptions by applyOptions, so both branches store that type.
     */
    @Override
    public final void setRequestOptions(RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }

    @Override
    public final <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder is created as an AppRequestBuilder, which the casts in asBitmap, asDrawable
        // and load rely on.
        return new AppRequestBuilder<>(
                glide, this, resourceClass, context);
    }

    @Override
    public final AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    public final AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    /**
     * Loads a string model as a Drawable, the same as calling asDrawable().load(s).
     */
    public final AppRequestBuilder<Drawable> load(String s) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(s);
    }
}
