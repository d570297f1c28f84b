package com.google.firebase.remoteconfig.internal;

import android.content.Context;

/**
 * Stand-in for Remote Config's file store (the SDK is not served here): the app file that
 * app/tasks/CallbackAdapter deletes when it clears the fetched configs.
 */
public final class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
