package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.core.AppRequestManager;

/**
 * The class Glide's annotation processor writes for an app with a generated API (app.core's
 * AppRequestManager, AppRequestBuilder and AppRequestOptions). Glide looks it up by this name when
 * it starts and builds every RequestManager through its factory, so Glide.with(...) returns an
 * AppRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
