package app.core;

import android.content.Context;

import com.bumptech.glide.j_2;

import q2.n_2;

import x2.k_2;

/**
 * Every override casts back to AppRequestBuilder so chains started by AppRequestManager keep this
 * type. The generic casts are unchecked.
 */
@SuppressWarnings({"CheckResult", "IsInstanceIncompatible"})
public final class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.i_2 {
    public AppRequestBuilder(
            com.bumptech.glide.c_2 glide,
            j_2 requestManager,
            Class transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Routes through x_4 rather than the base a, so options passed either way take one path.
    @Override
    public final g3.a_2 a(g3.a_2 options) {
        return (AppRequestBuilder<TranscodeType>) super.x_4(options);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> c_5() {
        return (AppRequestBuilder<TranscodeType>) super.c_5();
    }

    // Forwards the constant n_2.a to e and returns the result as this builder type.
    public final AppRequestBuilder setDiskCache() {
        return (AppRequestBuilder)
                super.e(n_2.a);
    }

    @Override
    public final AppRequestBuilder n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final g3.a_2 o() {
        return (AppRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    public final com.bumptech.glide.i_2 D(Object o) {
        // D and E both go through F, so Object and String sources share one load path.
        return (AppRequestBuilder<TranscodeType>) F(o);
    }

    @Override
    public final com.bumptech.glide.i_2 E(String s) {
        return (AppRequestBuilder<TranscodeType>) F(s);
    }

    @Override
    public final com.bumptech.glide.i_2 x_4(g3.a_2 options) {
        return (AppRequestBuilder<TranscodeType>) super.x_4(options);
    }

    @Override
    public final com.bumptech.glide.i_2 w(g3.g_2 requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.w(requestListener);
    }

    @Override
    public final g3.a_2 s() {
        return (AppRequestBuilder<TranscodeType>) super.s();
    }

    @Override
    public final g3.a_2 h() {
        I = true;
        return this;
    }

    @Override
    public final g3.a_2 i() {
        return (AppRequestBuilder<TranscodeType>) super.i();
    }

    @Override
    public final g3.a_2 j() {
        return (AppRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public final g3.a_2 k() {
        return (AppRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public final g3.a_2 m(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.m(width, height);
    }

    @Override
    public final g3.a_2 v() {
        return (AppRequestBuilder<TranscodeType>) super.v();
    }

    @Override
    public final g3.a_2 q(o2.g_2 option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.q(option, value);
    }

    @Override
    public final g3.a_2 f(k_2 transformation) {
        return (AppRequestBuilder<TranscodeType>) super.f(transformation);
    }

    @Override
    public final g3.a_2 d(Class clazz) {
        return (AppRequestBuilder<TranscodeType>) super.d(clazz);
    }


    @Override
    public final g3.a_2 r(o2.f_2 downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.r(downsampleStrategy);
    }

    @Override
    public final g3.a_2 e(n_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.e(strategy);
    }

    public final AppRequestBuilder noAnimation() {
        // Alias for s with the return type narrowed to AppRequestBuilder.
        return (AppRequestBuilder) super.s();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Goes through c_5 so a clone is still an AppRequestBuilder.
        return c_5();
    }
}
