/*
 * Narrows Glide's RequestBuilder so that each option call in a chain hands back an
 * AppRequestBuilder instead of the base type, which lets callers keep using the methods declared
 * here, such as setDiskCache. Each override passes its arguments unchanged to the superclass and
 * casts the result. The casts hold because the superclass returns either this builder or a copy
 * made through clone, and that copy keeps the runtime class. Instances are created in
 * AppRequestManager.as, so every builder that manager returns is of this type. setDiskCache and
 * the no-argument skipMemoryCache each fix one argument of an existing option.
 */
package app.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

@SuppressWarnings({"CheckResult", "IsInstanceIncompatible"})
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {
    // The arguments go straight to RequestBuilder. transcodeClass is the type the finished request
    // yields, for example Drawable for AppRequestManager.asDrawable.
    public AppRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Object.clone keeps the runtime class, so the copy returned by super.clone is an
    // AppRequestBuilder and the cast cannot fail.
    @Override
    public final AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    // diskCacheStrategy(DiskCacheStrategy.ALL), returned as this builder type.
    public final AppRequestBuilder setDiskCache() {
        return (AppRequestBuilder)
                super.diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public final AppRequestBuilder placeholder(int resourceId) {
        return (AppRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    // Sets the model Glide will fetch. AppRequestManager.load reaches the String overload below
    // through asDrawable.
    @Override
    public final AppRequestBuilder<TranscodeType> load(Object o) {
        return (AppRequestBuilder<TranscodeType>) super.load(o);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(String s) {
        return (AppRequestBuilder<TranscodeType>) super.load(s);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> addListener(RequestListener requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> lock() {
        return (AppRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    // The width and height go to Glide unchanged, and the request is sized to them instead of to
    // its target view.
    @Override
    public final AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> decode(Class clazz) {
        return (AppRequestBuilder<TranscodeType>) super.decode(clazz);
    }


    @Override
    public final AppRequestBuilder<TranscodeType> signature(Key key) {
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    // The general form of setDiskCache, which always passes DiskCacheStrategy.ALL.
    @Override
    public final AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    public final AppRequestBuilder skipMemoryCache() {
        // skipMemoryCache(true) with the return type narrowed to AppRequestBuilder.
        return (AppRequestBuilder) super.skipMemoryCache(true);
    }
}
