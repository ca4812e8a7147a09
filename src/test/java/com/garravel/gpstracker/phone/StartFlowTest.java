/*
 * Robolectric tests of the start flow: a first run from the splash through language, intro and
 * permission screens to home, with checks on the ids it creates; a returning user's saved entries
 * being restored once; a stored language being preselected; and the intro recovering once the
 * network returns. next() moves the looper forward until the previous screen starts the expected
 * one and builds it from that intent. Before each test, the networks get the type names a phone
 * would have.
 */
package com.garravel.gpstracker.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garravel.gpstracker.phone.activtity.HomeActivity;
import com.garravel.gpstracker.phone.activtity.IntroActivity;
import com.garravel.gpstracker.phone.activtity.PermissionActivity;
import com.garravel.gpstracker.phone.activtity.SplashActivity;
import com.garravel.gpstracker.phone.activtity.language_update.LanguageUpdateActivity;
import com.garravel.gpstracker.phone.database.UserDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import common.Constants;
import consent.ConsentHelper;
import tracking.db.UserTrackingDao;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * JUnit makes a new instance for each test, so this field holds the application of that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Robolectric's networks have no type name; a phone's are named WIFI and MOBILE. */
    @Before
    public void nameNetworks() {
        for (NetworkInfo info : app.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName",
                    info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    @Test
    public void firstRunGoesFromSplashThroughLanguageIntroAndPermissionToHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LanguageUpdateActivity language = next(splash, LanguageUpdateActivity.class);
        RecyclerView list = language.findViewById(R.id.recyclerView);
        // The list holds eight languages; position 5 is scrolled into view first, because
        // findViewHolderForAdapterPosition gives null for a position with no bound holder.
        assertEquals(8, list.getAdapter().getItemCount());
        list.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        View english = list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("English", ((TextView) english.findViewById(R.id.tvLang)).getText().toString());
        english.performClick();
        // The done button's alpha of 1 marks that a language is chosen; the stored-language test
        // checks the same value.
        assertEquals(1f, language.findViewById(R.id.btn_done).getAlpha(), 0f);
        language.findViewById(R.id.btn_done).performClick();
        // The chosen language is kept through ConsentHelper and read back here as "en".
        assertEquals("en", ConsentHelper.getLocale(app));

        IntroActivity intro = next(language, IntroActivity.class);
        // Two taps on Next bring up the Get Started button.
        intro.findViewById(R.id.txtNext).performClick();
        intro.findViewById(R.id.txtNext).performClick();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.txtGetStarted).getVisibility());
        intro.findViewById(R.id.txtGetStarted).performClick();

        PermissionActivity permission = next(intro, PermissionActivity.class);
        permission.findViewById(R.id.iv_set_storage_permission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // Whatever the screen asked for is granted, then the result is sent with two GRANTED
        // entries, matching the two permissions this request is expected to carry.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once granted, the selected mark shows and the button to set the permission is hidden.
        assertEquals(View.VISIBLE, permission.findViewById(R.id.iv_select_storage_permission).getVisibility());
        assertEquals(View.INVISIBLE, permission.findViewById(R.id.iv_set_storage_permission).getVisibility());
        permission.findViewById(R.id.tvContinue).performClick();
        // Continuing stores inMain as true in the "data" preferences before home opens.
        assertTrue(app.getSharedPreferences("data", 0).getBoolean("inMain", false));
        next(permission, HomeActivity.class);

        // The splash stores a 15-character uid and a pin that is that uid plus three characters,
        // e.g. "shareUid0000001" and "shareUid0000001k7q"; the uid also goes into Constants, and
        // pin and share OFF into the database.
        String uid = app.getSharedPreferences("UIdUser", 0).getString("UIdUser", "");
        String pin = app.getSharedPreferences("loginPrefs", 0).getString("SecurityCode", "");
        assertEquals(15, uid.length());
        assertEquals(uid, pin.substring(0, 15));
        assertEquals(18, pin.length());
        assertEquals(uid, Constants.uid);
        assertEquals(pin, MapTest.read(uid, "pin"));
        assertEquals("OFF", MapTest.read(uid, "share"));
    }

    /** A returning user with an empty list gets the saved entries back once, not on later changes. */
    @Test
    public void returningUserRestoresSavedEntriesOnce() {
        // Clearing the singleton makes getInstance build the database for this test's application
        // rather than give back one kept from an earlier test.
        ReflectionHelpers.setStaticField(UserDatabase.class, "INSTANCE", null);
        // A stored uid and a true "check" flag make the splash treat this as a returning user.
        app.getSharedPreferences("UIdUser", 0).edit().putString("UIdUser", "meUid0000000001").commit();
        app.getSharedPreferences("loginPrefs", 0).edit().putBoolean("check", true).commit();
        DatabaseReference saved = FirebaseDatabase.getInstance().getReference()
                .child("savedemails").child("meUid0000000001");
        // One entry is saved on the server before the splash runs, so one row is expected after
        // it.
        saved.child("a").setValue(Collections.singletonMap("email", "x"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, LanguageUpdateActivity.class);
        UserTrackingDao dao = UserDatabase.Companion.getInstance(app).locationDao();
        assertEquals(1, dao.getAll().size());

        // With the list emptied and a second entry added on the server, the list stays empty: the
        // restore runs once and does not follow later changes.
        dao.delete(dao.getAll().get(0));
        saved.child("b").setValue(Collections.singletonMap("email", "y"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dao.getAll().isEmpty());
    }

    @Test
    public void storedLanguageIsPreselectedAndApplied() {
        // A stored "fr" is preselected, enables the done button and is already applied to the
        // screen's resources.
        ConsentHelper.setLocale(app, "fr");
        LanguageUpdateActivity language = Robolectric.buildActivity(LanguageUpdateActivity.class).setup().get();
        assertEquals("fr", language.getSelectedLanguage());
        assertEquals(1f, language.findViewById(R.id.btn_done).getAlpha(), 0f);
        assertEquals("fr", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void offlineScreenLoadsTheContentWhenTheNetworkReturns() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the intro shows only the connect message and has no view pager.
        shadowOf(manager).setActiveNetworkInfo(null);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(app.getString(R.string.connect_internet),
                ((TextView) intro.findViewById(R.id.tvConnectInternet)).getText().toString());
        assertNull(intro.findViewById(R.id.view_pager));
        shadowOf(manager).setActiveNetworkInfo(online);
        // The connectivity broadcast, handled once the looper runs, is what makes the screen load
        // its pages.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(intro.findViewById(R.id.view_pager));
    }

    /** The screen that from starts next, started as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = null;
        for (int i = 0; i < 20 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
