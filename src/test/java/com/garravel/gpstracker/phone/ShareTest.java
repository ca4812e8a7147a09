/*
 * Robolectric tests of the share-code screen: showing, copying and sending this phone's code,
 * turning location sharing on and off, keeping a stored "on" after a restart, and opening the two
 * guide screens. setUp puts the static Constants into a new user's state and gives the location
 * shadow a first fix. Each test opens the screen through open(), which drains the main looper so
 * the screen's posted work has finished before any assertion. Results the app wrote to the
 * database are read back per key through stored(), always under UID.
 */
package com.garravel.gpstracker.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garravel.gpstracker.phone.activtity.GuideBatterySaverModeActivity;
import com.garravel.gpstracker.phone.activtity.GuideTrackThisDeviceActivity;
import com.garravel.gpstracker.phone.activtity.ShareCodeActivity;
import com.garravel.gpstracker.phone.services.LocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import common.Constants;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * UID has 15 characters and CODE adds three more (18 in all), the same shape StartFlowTest
     * asserts for a pin the splash screen generates.
     */
    private static final String UID = "shareUid0000001";
    private static final String CODE = UID + "k7q";
    private Application app;
    private ShadowLocationManager locations;

    /** A new user's phone (uid and code set by the splash screen) at a known position. */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These fields are static and outlive a single test, so each test resets them; with
        // trackingEnabled false every test starts with sharing off.
        Constants.uid = UID;
        Constants.pin = CODE;
        Constants.trackingEnabled = false;
        // Only coarse location is granted here, so fine location is still missing when a test taps
        // the sharing switch, and the screen has to ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The shadow of the app's LocationManager lets tests switch location on and feed fixes;
        // the fix simulated here is the one later expected in the stored coordinates.
        locations = shadowOf(app.getSystemService(LocationManager.class));
        locations.setLocationEnabled(true);
        locations.simulateLocation(fix(48.8566, 2.3522));
    }

    /**
     * Builds a GPS-provider fix at the given position, stamped with the current wall-clock time.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Runs the tasks due now on the main looper without moving the clock forward, so delayed posts
     * stay pending.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object stored(String key) {
        return MapTest.read(UID, key);
    }

    private static ShareCodeActivity open() {
        ShareCodeActivity activity = Robolectric.buildActivity(ShareCodeActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Gives the class name of the intent's explicit component; an implicit intent has no component
     * and would throw a NullPointerException here.
     */
    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void showsCopiesAndSharesThisPhonesCode() {
        ShareCodeActivity activity = open();
        assertEquals(CODE, ((TextView) activity.findViewById(R.id.tvPincode)).getText().toString());

        activity.findViewById(R.id.ivCopyPincode).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(CODE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.tvShare).performClick();
        // The share tap starts an activity that carries the real send intent in EXTRA_INTENT, as a
        // chooser does, so the test unwraps it before checking the action and the text.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Security code: " + CODE));
    }

    @Test
    public void sharingOnAsksForLocationUploadsAndStartsTheServiceOffStopsIt() {
        ShareCodeActivity activity = open();
        // Opening the screen alone leaves the stored share state at OFF.
        assertEquals("OFF", stored("share"));
        CompoundButton sharing = activity.findViewById(R.id.scAllowTracking);
        sharing.performClick();
        // Robolectric shows no permission dialog; the test reads the recorded request, grants the
        // permission in the shadow and calls the result callback itself with the same request
        // code, so the screen takes its granted path.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The upload and service start are checked only after the looper has run the work posted
        // from the permission result.
        idle();
        assertEquals("ON", stored("share"));
        // The stored coordinates are the setUp fix (48.8566, 2.3522), kept as the strings shown.
        assertEquals("48.8566", stored("latitudes"));
        assertEquals("2.3522", stored("longitudes"));
        assertEquals(LocationService.class.getName(), started(shadowOf(app).getNextStartedService()));

        // Robolectric only records startService, so the service is created by hand; the test then
        // expects a newly simulated fix to reach the stored coordinates.
        Robolectric.buildService(LocationService.class).create();
        locations.simulateLocation(fix(40.7128, -74.006));
        idle();
        assertEquals("40.7128", stored("latitudes"));
        assertEquals("-74.006", stored("longitudes"));

        // The second tap turns sharing off: the stored state goes back to OFF, the static flag is
        // cleared and a stop of LocationService is recorded.
        sharing.performClick();
        idle();
        assertEquals("OFF", stored("share"));
        assertFalse(Constants.trackingEnabled);
        assertEquals(LocationService.class.getName(), started(shadowOf(app).getNextStoppedService()));
    }

    @Test
    public void storedShareOnKeepsSharingAfterARestart() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // commit writes synchronously, so the stored ShareOn is in place before the restart below
        // reads it.
        app.getSharedPreferences("ShareOn", 0).edit().putBoolean("ShareOn", true).commit();
        app.onCreate(); // the app starting again
        ShareCodeActivity activity = open();
        assertTrue(((CompoundButton) activity.findViewById(R.id.scAllowTracking)).isChecked());
        assertEquals("ON", stored("share"));
        // With fine location already granted, no request is made and the service start is recorded
        // straight away.
        assertEquals(LocationService.class.getName(), started(shadowOf(app).getNextStartedService()));
    }

    @Test
    public void bothGuidesOpenFromTheirIcons() {
        ShareCodeActivity activity = open();
        activity.findViewById(R.id.ivErrorTrack).performClick();
        Intent track = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideTrackThisDeviceActivity.class.getName(), started(track));
        activity.findViewById(R.id.ivErrorBattery).performClick();
        Intent battery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideBatterySaverModeActivity.class.getName(), started(battery));

        // Each guide is built from the intent the share screen started, as the system would; Back
        // finishes the track guide, and the battery guide's setting button opens the system's
        // battery optimization settings.
        Activity trackGuide = Robolectric.buildActivity(GuideTrackThisDeviceActivity.class, track).setup().get();
        trackGuide.findViewById(R.id.ivBack).performClick();
        assertTrue(trackGuide.isFinishing());
        Activity batteryGuide = Robolectric.buildActivity(GuideBatterySaverModeActivity.class, battery).setup().get();
        batteryGuide.findViewById(R.id.ivGoSetting).performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
                shadowOf(batteryGuide).getNextStartedActivity().getAction());
    }
}
