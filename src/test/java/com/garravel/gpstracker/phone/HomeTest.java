/*
 * Robolectric tests drive the home screen and the small screens it leads to through real clicks
 * and back presses. They then check which intents were started, whether a screen finishes, which
 * dialogs and toasts appear and what lands in shared preferences. open builds each activity
 * through its full setup lifecycle and drains the main looper, so work a screen posts while
 * starting has run before any assertion. Writes to the "data" and "remote_fill" preference files
 * always come before the open that is expected to see them.
 */
package com.garravel.gpstracker.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garravel.gpstracker.phone.activtity.AboutActivity;
import com.garravel.gpstracker.phone.activtity.AddDeviceActivity;
import com.garravel.gpstracker.phone.activtity.HistoryActivity;
import com.garravel.gpstracker.phone.activtity.HomeActivity;
import com.garravel.gpstracker.phone.activtity.LanguageActivity;
import com.garravel.gpstracker.phone.activtity.PolicyMapScreenActivity;
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity;
import com.garravel.gpstracker.phone.activtity.ShareCodeActivity;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.tracking.LanguageAdapter;
import consent.ConsentHelper;
import layoutbinding.DetailScreenBinding;
import dialog.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The Robolectric application: its shadow grants permissions and records popup windows, and it
     * hands out the preference files the screens read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T open(Class<T> type) {
        // setup() runs create, start, resume and visible, so the binding and click listeners exist
        // when this returns.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every task already queued on the main looper without moving the clock, so delayed
        // tasks stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(Activity activity) {
        // Pops the next started-activity intent, so each call consumes one start; if nothing was
        // started, the null intent makes this throw.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private View popupItem(HomeActivity home, int id) {
        // The popup is reopened on every call because choosing an item dismisses it, as the share
        // check below expects; the item is then looked up in the newest popup's content view.
        home.binding.image.performClick();
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void eachRowOpensItsScreenAndHomeCloses() {
        // Granted before any home screen opens, so each row is expected to go straight to its
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Class<?>[] screens = {AddDeviceActivity.class, RealtimeTrackingActivity.class,
                ShareCodeActivity.class, HistoryActivity.class};
        // A new home screen is built for each row because every row click finishes the one it came
        // from; screens and rows are listed in the same order.
        for (int row = 0; row < 4; row++) {
            HomeActivity home = open(HomeActivity.class);
            DetailScreenBinding rows = home.binding;
            // Clicks the row whose index is row, e.g. row 2 is rowThree, which is expected to open
            // ShareCodeActivity.
            new View[] {rows.rowOne, rows.rowTwo, rows.rowThree, rows.rowFour}[row].performClick();
            idle();
            assertEquals(screens[row].getName(), next(home));
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void settingsPopupItemsDoTheirActions() {
        HomeActivity home = open(HomeActivity.class);
        popupItem(home, R.id.itemShare).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must end with the store details link for this app's own package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());

        popupItem(home, R.id.itemRateUs).performClick();
        // Rate Us shows the rating dialog rather than starting an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        popupItem(home, R.id.itemAbout).performClick();
        assertEquals(AboutActivity.class.getName(), next(home));
        popupItem(home, R.id.itemPrivacyPolicy).performClick();
        assertEquals(PolicyMapScreenActivity.class.getName(), next(home));
        // Opened by hand here to keep a reference to the popup itself, which is then tapped
        // outside any item.
        home.binding.image.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().performClick();
        assertFalse(popup.isShowing());
        // Dismissing the popup, like About and Privacy Policy, leaves home running; only the
        // language item finishes it.
        assertFalse(home.isFinishing());
        popupItem(home, R.id.itemLang).performClick();
        assertEquals(LanguageActivity.class.getName(), next(home));
        assertTrue(home.isFinishing());

        // commit writes synchronously, so the next home screen already sees rated and is expected
        // to hide Rate Us.
        app.getSharedPreferences("data", 0).edit().putBoolean("rated", true).commit();
        assertEquals(View.GONE, popupItem(open(HomeActivity.class), R.id.itemRateUs).getVisibility());
    }

    @Test
    public void backOffersRatingAtCountsOneThreeFiveOtherwiseExitsOnSecondPress() {
        // With fresh preferences, the first back press is expected to offer the rating dialog
        // instead of the exit toast.
        HomeActivity home = open(HomeActivity.class);
        home.onBackPressed();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvLater).performClick();
        // Later is expected to leave counts at 2 and close home, so the next open falls on a count
        // that shows no dialog.
        assertEquals(2, app.getSharedPreferences("data", 0).getInt("counts", 0));
        assertTrue(home.isFinishing());

        home = open(HomeActivity.class);
        home.onBackPressed();
        assertEquals(app.getString(R.string.Please_click_BACK_again_to_exit), ShadowToast.getTextOfLatestToast());
        // Advancing the clock 2000 ms lets the first press lapse, so the next press only warns
        // again and the one right after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // A count of 3 is one at which the dialog is expected to be offered again.
        app.getSharedPreferences("data", 0).edit().putInt("counts", 3).commit();
        home = open(HomeActivity.class);
        home.onBackPressed();
        dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        // Five stars followed by Rate is expected to store rated, close the dialog and finish
        // home.
        dialog.findViewById(R.id.tvRate).performClick();
        idle();
        assertTrue(app.getSharedPreferences("data", 0).getBoolean("rated", false));
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void languageChoiceIsStoredAppliedAndHomeOpensAgain() {
        LanguageActivity language = open(LanguageActivity.class);
        RecyclerView list = language.findViewById(R.id.recyclerView);
        // Clicking row 2 only marks it selected; nothing is stored until Done.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(((LanguageAdapter) list.getAdapter()).languages.get(2).selected);
        // Done stores the choice, applies it as the default locale and reopens home; for row 2
        // both values read back as fr.
        language.findViewById(R.id.btn_done).performClick();
        assertEquals("fr", ConsentHelper.getLocale(app));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals(HomeActivity.class.getName(), next(language));
        assertTrue(language.isFinishing());
    }

    @Test
    public void updateDialogShownOnlyWhenAnUpdateIsAvailable() {
        // An optional update is configured, but with no update reported yet, the first home screen
        // must show no dialog.
        app.getSharedPreferences("remote_fill", 0).edit().putString("optional_update", "optional_update").commit();
        open(HomeActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        ((FakeAppUpdateManager) AppUpdateManagerFactory.create(app)).setUpdateAvailable(2);
        // Once the fake update manager reports version 2 as available, a new home screen shows the
        // update dialog.
        HomeActivity home = open(HomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_update).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Update opens the store page for the literal package name, not for getPackageName().
        assertTrue(store.getDataString().endsWith("details?id=com.garravel.gpstracker.phone"));
        // No thanks only dismisses the dialog.
        dialog.findViewById(R.id.tv_no_thank).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutShowsVersionAndClosesAndPolicyLoadsItsPage() {
        AboutActivity about = open(AboutActivity.class);
        // The subtitle shows the version name, so this expected value must follow the build's
        // version.
        assertEquals("1.5.1", about.binding.subtitle.getText().toString());
        about.binding.icon.performClick();
        assertTrue(about.isFinishing());
        PolicyMapScreenActivity policy = open(PolicyMapScreenActivity.class);
        WebView page = policy.findViewById(R.id.webview);
        // The policy screen is expected to load a page whose URL contains Privacy-Policy.html when
        // it is created.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("Privacy-Policy.html"));
    }
}
