/*
 * Robolectric tests of the ad helpers: the gates AdsHelper checks before an interstitial, and
 * RemoteConfig saving fetched flags over the defaults. recorder() adds one entry to calls for each
 * callback, so the order of entries tells which path each call took. Consent is a static flag,
 * reset after each test.
 */
package com.garravel.gpstracker.phone.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.util.AdsConsentManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import remoteupdate.UpdateFlags;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    private final List<String> calls = new ArrayList<>();

    private InterCallback recorder() {
        return new InterCallback() {
            @Override
            public void onNextAction() {
                calls.add("next");
            }

            @Override
            public void onAdClosedByUser() {
                calls.add("closed");
            }
        };
    }

    @After
    public void resetConsent() {
        // consentObtained is static and would otherwise carry into the next test.
        AdsConsentManager.consentObtained = false;
    }

    @Test
    public void interstitialsGoOnOnceWhetherTheGatesShowOrSkip() {
        AdsConsentManager.consentObtained = true;
        // Setting the start 16 s back puts the call past the interval from start, so by this test
        // the interval in effect is at most 16 s; setting it to now keeps the call within it.
        AdsHelper.timeStartApp = System.currentTimeMillis() - 16000;
        AdsHelper.showInterBack(activity, recorder(), null);
        AdsHelper.showInter(activity, recorder());
        // within the start interval, then without consent, then with the flag off: skipped
        AdsHelper.timeStartApp = System.currentTimeMillis();
        AdsHelper.showInterBack(activity, recorder(), null);
        AdsHelper.timeStartApp = System.currentTimeMillis() - 16000;
        AdsConsentManager.consentObtained = false;
        AdsHelper.showInterBack(activity, recorder(), null);
        AdsConsentManager.consentObtained = true;
        // Storing inter_back as false turns off showInterBack while the other gates pass.
        SharePreAds.saveBoolean(activity, "inter_back", false);
        AdsHelper.showInterBack(activity, recorder(), null);
        // The two calls that pass the gates each give "next" and the three skipped ones each give
        // "closed", one entry per call.
        assertEquals(List.of("next", "next", "closed", "closed", "closed"), calls);

        AdsHelper.showInterGeneral(activity, new ShowInterCallback() {
            @Override
            public void onAdComplete() {
                calls.add("complete");
            }
        }, null);
        // Index 5 is the sixth entry, the one added after the five above.
        assertEquals("complete", calls.get(5));
    }

    @Test
    public void remoteConfigSavesFetchedFlagsOverTheDefaultsOnlyWhenNew() {
        // The fetched values: inter_back off, an interval of "30" and a remote_update list that
        // turns on one flag.
        FirebaseRemoteConfig.getInstance().serverValues.put("inter_back", "false");
        FirebaseRemoteConfig.getInstance().serverValues.put("interval_interstitial_from_start", "30");
        FirebaseRemoteConfig.getInstance().serverValues.put("remote_update", "[{\"name\":\"Test_native_home\",\"apply\":true}]");
        List<String> done = new ArrayList<>();
        RemoteConfig.initRemoteConfig(activity, () -> done.add("done"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharePreAds.getBooleanTrue(activity, "inter_back"));
        // The interval is sent in seconds and saved in milliseconds: 30 becomes 30000.
        assertEquals(30000, SharePreAds.getIntervalStar(activity));
        // open_splash is not sent, yet it reads true, so its value comes from the defaults that
        // the fetched values are saved over.
        assertTrue(SharePreAds.getBooleanFalse(activity, "open_splash"));
        // The remote_update JSON list is parsed into UpdateFlags.flags, name to apply value.
        assertEquals(Boolean.TRUE, UpdateFlags.flags.get("Test_native_home"));

        // nothing new on the server: nothing is saved, yet the splash still goes on
        SharePreAds.saveBoolean(activity, "inter_back", true);
        // The same server values are fetched again, so nothing new is saved and the local true
        // stays; the callback still runs on both calls.
        RemoteConfig.initRemoteConfig(activity, () -> done.add("done"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharePreAds.getBooleanTrue(activity, "inter_back"));
        assertEquals(List.of("done", "done"), done);
    }
}
