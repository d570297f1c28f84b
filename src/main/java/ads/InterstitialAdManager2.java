package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;

import i4.k2_2;
import i4.l0_2;
import i4.r;
import i4.u3_2;

import o5.ej;
import o5.et;
import o5.oj;
import o5.p10;
import o5.we;
import o5.y10;
import o5.zk;

import app.core.AppSettings;

/**
 * Fills interstitialAd from the primary id, then the alternate. loaded turns true once the chain
 * ends, whether or not an ad was stored.
 */
public final class InterstitialAdManager2 {

    public interface InterstitialListener {

    }

    public static InterstitialAdManager2 instance;

    public static InterstitialAdManager2 getInstance() {
        if (instance == null)
            instance = new InterstitialAdManager2();

        return instance;
    }

    public AppSettings config = AppSettings.getInstance();

    public d4.a_2 interstitialAd = null;

    public InterstitialListener listener;

    public boolean loaded = false;

    /**
     * "0" skips a slot. The alternate is the last attempt: if it is skipped or fails, loaded is
     * set without an ad.
     */
    public final void loadInterstitialAd(Context context, boolean useAlternate) {
        b4.e_2.a_2 builder = new b4.e_2.a_2();
        b4.e_2 adRequest = new b4.e_2(builder);
        String adUnitId = config.interstitialId;
        if (useAlternate)
            adUnitId = config.interstitialIdAlt;
        if (adUnitId.equals("0")) {
            if (!useAlternate)
                loadInterstitialAd(context,true);
            else
                loaded = true;
            return;
        }

        d4.a_2.a_3 callback;
        callback = new d4.a_2.a_3() {
            @Override public final void a(b4.i_2 adError) {
                if (!useAlternate)
                    loadInterstitialAd(context, true);
                else
                    loaded = true;
            }

            @Override
            public final void b (Object o1) {
                d4.a_2 interstitialAd1 = (d4.a_2) o1;
                interstitialAd = interstitialAd1;
                loaded = true;
            }
        };

        // Must be called from the main UI thread, as the check message states.
        c5.h_2.j(context, "Context cannot be null.");

        c5.h_2.e("#008 Must be called on the main UI thread.");

        oj.a(context);

        // When both flags are on, the request is handed to a background executor and this method
        // returns. Otherwise it is sent directly below.
        if ((Boolean) zk.d.e()) {
            ej flag = oj.K8;
            if ((Boolean) r.d.c.a(flag)) {
                p10.b.execute(new d4.b_2(context, adUnitId, adRequest, callback));
                return;
            }
        }

        k2_2 requestData = adRequest.a;
        et adapterCreator = new et();
        u3_2 requestParcelFactory = u3_2.a;

        // A RemoteException is only logged. loaded stays unchanged, so anything waiting on it gets
        // no signal.
        try {
            zzq adSize = zzq.I();
            i4.n_2 clientFactory = i4.p_2.f.b;

            l0_2 adManager = (l0_2) new i4.g_2(clientFactory, context, adSize, adUnitId, adapterCreator).d(context, false);

            // A null manager means no request is sent and the callback never runs.
            if (adManager != null) {
                adManager.O3(new we(callback, adUnitId));
                adManager.C3(requestParcelFactory.a(context, requestData));
            }
        } catch (RemoteException e) {
            y10.i("#007 Could not call remote method.", e);
        }
    }
}
