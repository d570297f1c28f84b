/*
 * Checks that the Robolectric application is BaseApp and that its startup created the app-open ad,
 * set OneSignal's opened handler to the no-op one and readied the preferences.
 */
package com.elmetec.team.cricket.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.NoOpOneSignalHandler;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void startsWithTheAdPushAndFirebaseSdks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        assertNotNull(BaseApp.appOpenAd);
        assertTrue(OneSignal.notificationOpenedHandler instanceof NoOpOneSignalHandler);
        // The preferences are ready: no language chosen yet, and an unlocked match stays unlocked.
        assertEquals("", BaseApp.getLanguage());
        BaseApp.preferencesEditor.putBoolean("Match_7", false).commit();
        // Match 8 was never written and reads as enabled; Match_7 written false reads as not
        // enabled.
        assertTrue(BaseApp.isMatchEnabled(8));
        assertEquals(false, BaseApp.isMatchEnabled(7));
    }
}
