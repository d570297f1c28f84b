package ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppSettings;

/**
 * The splash screen polls the app-open loader's loaded flag, so every way the load chain ends
 * without an ad must still set it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAppOpenAdManagerTest {

    @Test
    public void aChainThatEndsWithoutAnAdLetsTheSplashGoOn() {
        AppSettings config = AppSettings.getInstance();

        // Both units fail to fill.
        config.appOpenId = "ca-app-pub-1/1";
        config.appOpenIdAlt = "ca-app-pub-1/2";
        SplashAppOpenAdManager manager = new SplashAppOpenAdManager();
        manager.loadAd(RuntimeEnvironment.getApplication(), false);
        assertTrue(manager.loaded);
        assertNull(manager.appOpenAd);

        // Both units are turned off by the config.
        config.appOpenId = "0";
        config.appOpenIdAlt = "0";
        manager = new SplashAppOpenAdManager();
        manager.loadAd(RuntimeEnvironment.getApplication(), false);
        assertTrue(manager.loaded);
        assertNull(manager.appOpenAd);
    }
}
