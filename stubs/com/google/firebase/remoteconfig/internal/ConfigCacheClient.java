package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Remote Config's config cache (the SDK is not served here): the cached task and the
 * file store that app/tasks/CallbackAdapter clears after an activation.
 */
public final class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask;
    public final ConfigStorageClient storageClient;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }
}
