/*
 * Starts the app once and takes it to the background and back five times, opening the gates one at
 * a time between trips: the removeads preference, the static skip flag, then the process-wide
 * consent answer.
 */
package com.lanlevio.languages.voicetyping;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Each gate in turn keeps the app from loading an ad: had one been loaded, the first foreground after
 * all gates open would show it instead of loading.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdGatesTest {
    /**
     * The banner slot stays visible both on return and after queued main-looper work has run, so
     * no ad appeared.
     */
    private static final int[] NOT_SHOWN = {View.VISIBLE, View.VISIBLE};

    @Test
    public void removeAdsSkipAndRefusedConsentEachKeepTheAdAway() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("voicetyping_pref", Context.MODE_PRIVATE);
        // commit writes at once, so the value is in place before the next return.
        preferences.edit().putBoolean("removeads", true).commit();
        ActivityController<MainActivity> controller = MainActivityTest.start();
        assertArrayEquals(NOT_SHOWN, AppOpenAdTest.comeBack(controller));

        preferences.edit().putBoolean("removeads", false).commit();
        Constants.skipAppOpenAd = true;
        assertArrayEquals(NOT_SHOWN, AppOpenAdTest.comeBack(controller));

        Constants.skipAppOpenAd = false;
        UserMessagingPlatform.getConsentInformation(app).setCanRequestAds(false);
        assertArrayEquals(NOT_SHOWN, AppOpenAdTest.comeBack(controller));

        UserMessagingPlatform.getConsentInformation(app).setCanRequestAds(true);
        // All gates are open now, yet nothing is shown: this return only starts a load, and the
        // next return shows it, hiding the slot until the ad closes.
        assertArrayEquals(NOT_SHOWN, AppOpenAdTest.comeBack(controller));
        assertArrayEquals(new int[]{View.GONE, View.VISIBLE}, AppOpenAdTest.comeBack(controller));
    }
}
