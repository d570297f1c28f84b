package app.livescore;

import android.content.Context;

import app.core.AppSettings;

import java.util.HashMap;

/**
 * Starts the remote config fetch from the constructor. ConfigFetchListener applies the result.
 */
public final class RemoteConfigLoader {
    public Context context;
    /**
     * Must be a SplashFragment, because ConfigFetchListener casts it.
     */
    public ConfigCallback callback;
    public AppSettings settings = AppSettings.getInstance();

    public interface ConfigCallback {
    }

    public RemoteConfigLoader(Context ctx, ConfigCallback cb) {
        this.context = ctx;
        this.callback = cb;
        r8.d_2 rc = d7.e_2.c().b(r8.m_2.class).c();
        r8.i_2.a_2 rcBuilder = new r8.i_2.a_2();
        rcBuilder.a = 5L;
        r8.i_2 config = new r8.i_2(rcBuilder);
        b6.l_2.c(rc.b, new r8.c_2(rc, config));
        com.google.firebase.remoteconfig.internal.b_2 fh = rc.e;
        long fetchInterval = fh.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.b_2.i);
        // The headers are copied so that adding the fetch-type header leaves fh.h unchanged.
        HashMap<String, String> customHeaders = new HashMap<>(fh.h);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        fh.e.b().j(fh.c, new s8.h_2(fh, fetchInterval, customHeaders)).r(l7.s_2.INSTANCE, com.google.android.material.internal.i_2.r).r(rc.b, new w3.o(rc, 1)).b(new ConfigFetchListener(this, rc)).d();
    }
}
