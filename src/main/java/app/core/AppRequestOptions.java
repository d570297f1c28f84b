package app.core;

import q2.n_2;

import x2.k_2;

/**
 * Each override casts the base result back to AppRequestOptions so chained calls keep this type.
 * The casts hold only while the base returns this instance or a copy of the same class.
 */
@SuppressWarnings({"CheckResult", "IsInstanceIncompatible"})
public final class AppRequestOptions extends g3.h_2 {
    // Used by AppRequestManager to copy options of another class into this type.
    public final AppRequestOptions applyOptions(g3.a_2<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public final g3.a_2 a(g3.a_2 other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public final g3.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final g3.a_2 c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public final g3.a_2 d(Class clazz) {
        return (AppRequestOptions) super.d(clazz);
    }

    @Override
    public final g3.a_2 e(n_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public final g3.a_2 f(k_2 transformation) {
        return (AppRequestOptions) super.f(transformation);
    }

    @Override
    public final g3.a_2 h() {
        I = true;
        return this;
    }

    @Override
    public final g3.a_2 i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public final g3.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public final g3.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final g3.a_2 m(int width, int height) {
        return (AppRequestOptions) super.m(width, height);
    }

    @Override
    public final g3.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final g3.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public final g3.a_2 q(o2.g_2 option, Object value) {
        return (AppRequestOptions) super.q(option, value);
    }

    @Override
    public final g3.a_2 r(o2.f_2 downsampleStrategy) {
        return (AppRequestOptions) super.r(downsampleStrategy);
    }

    @Override
    public final g3.a_2 s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    public final g3.a_2 v() {
        return (AppRequestOptions) super.v();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to c_5 so that a copy goes through the same path as the c_5 override.
        return (AppRequestOptions) super.c_5();
    }
}
