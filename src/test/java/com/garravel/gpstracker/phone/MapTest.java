/*
 * Robolectric tests of the realtime map. They check that this phone's position is placed on the
 * map and uploaded, that tracked users stored in Room and sharing in Firebase are listed, followed
 * live and dropped, and that the picked map type comes back from the picker. setUp resets the Room
 * singleton, grants fine location, gives the location manager a known last position and sets the
 * Constants uid and tracking flag before any map opens. update writes children of a users record
 * and read fetches one back once, both draining the main looper so database listeners have fired.
 */
package com.garravel.gpstracker.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garravel.gpstracker.phone.activtity.AddDeviceActivity;
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity;
import com.garravel.gpstracker.phone.activtity.ViewMapActivity;
import com.garravel.gpstracker.phone.database.UserDatabase;
import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import common.Constants;
import dialog.BatteryDialog;
import tracking.entity.UserTracking;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * This phone's uid; its position is expected under users/ME.
     */
    private static final String ME = "meUid0000000001";
    private static final String FRIEND = "friendUid000002";
    private UserDatabase db;
    /**
     * Shadow of the system location manager, used to set positions, push updates and check that
     * the listeners are removed.
     */
    private ShadowLocationManager locations;

    /** This phone at a known position with sharing on; a fresh database. */
    @Before
    public void setUp() throws Exception {
        Field instance = UserDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // Same singleton reset as in the list tests, so each test starts with an empty database.
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        db = UserDatabase.Companion.getInstance(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = shadowOf(app.getSystemService(LocationManager.class));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.0285);
        here.setLongitude(105.8542);
        here.setTime(System.currentTimeMillis());
        // The known last position, 21.0285 and 105.8542, which the me marker and the first upload
        // are expected to use.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Constants.uid = ME;
        // Sharing is on, so the map is expected to upload this phone's position under ME.
        Constants.trackingEnabled = true;
    }

    private static DatabaseReference user(String uid) {
        return FirebaseDatabase.getInstance().getReference().child("users").child(uid);
    }

    /**
     * Writes key and, when key2 is not null, key2 in a single updateChildren call so listeners see
     * both changes at once, then drains the looper.
     */
    private static void update(String uid, String key, String value, String key2, String value2) {
        Map<String, Object> values = new HashMap<>();
        values.put(key, value);
        if (key2 != null) values.put(key2, value2);
        user(uid).updateChildren(values);
        idle();
    }

    /** users/<uid>/key as the database holds it now. */
    static Object read(String uid, String key) {
        // A one-element array because the anonymous listener can only write through an effectively
        // final variable; it stays null if no value arrived during idle.
        Object[] value = new Object[1];
        user(uid).child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    /** Lays the list out (binding its rows) and runs what that posted. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Me on the map (uploaded, moved by location updates), the tracked user listed, followed live with directions to it, and
     * dropped when it stops sharing; then add a device, and leaving stops the location updates.
     */
    @Test
    public void showsMeAndFollowsTheTrackedUser() {
        // Mom is tracked in Room and shares the position 10.7769, 106.7009, written as strings as
        // the users record holds them.
        db.locationDao().insert(new UserTracking(FRIEND, "Mom", FRIEND + "x7q", true));
        update(FRIEND, "share", "ON", "latitudes", "10.7769");
        update(FRIEND, "longitudes", "106.7009", null, null);

        ActivityController<RealtimeTrackingActivity> controller =
                Robolectric.buildActivity(RealtimeTrackingActivity.class).setup();
        RealtimeTrackingActivity map = controller.get();
        idle();
        // Opening the map shows the battery dialog first.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BatteryDialog);
        assertEquals(21.0285, map.getMeMarker().getPosition().latitude, 1e-9);
        // Robolectric's Geocoder finds no address, so the place name is empty.
        assertEquals("Me: " + map.locationName, map.getMeMarker().getTitle());
        // The position is uploaded as strings, e.g. 21.0285 becomes "21.0285".
        assertEquals("21.0285", read(ME, "latitudes"));
        assertEquals("105.8542", read(ME, "longitudes"));
        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(21.03);
        moved.setLongitude(105.85);
        // A simulated fix at 21.03, 105.85 moves the me marker; these coordinates are also the
        // start of the directions link below.
        locations.simulateLocation(moved);
        idle();
        assertEquals(21.03, map.getMeMarker().getPosition().latitude, 1e-9);

        RecyclerView list = map.binding.rvFriends;
        // The header counts the one tracked friend who is sharing.
        assertEquals(map.getString(R.string.my_friends, 1), map.binding.tvNumberFriend.getText().toString());
        // Tapping the row starts following it.
        row(list, 0).itemView.performClick();
        // A second layout applies what the click changed before the marker is read.
        row(list, 0);
        assertEquals(10.7769, map.getTrackedMarker().getPosition().latitude, 1e-9);
        assertEquals(106.7009, map.getTrackedMarker().getPosition().longitude, 1e-9);

        // Both coordinates change in one write, and the tracked marker and the camera both follow
        // to latitude 10.8.
        update(FRIEND, "latitudes", "10.8", "longitudes", "106.71");
        assertEquals(10.8, map.getTrackedMarker().getPosition().latitude, 1e-9);
        assertEquals(10.8, map.getGoogleMap().getCameraPosition().target.latitude, 1e-9);
        map.binding.navigation.performClick();
        // The directions intent arrives inside a chooser's EXTRA_INTENT.
        Intent directions = shadowOf(map).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // saddr is this phone's latest fix and daddr is the friend's latest, here 21.03,105.85 to
        // 10.8,106.71.
        assertTrue(directions.getDataString().endsWith("saddr=21.03,105.85&daddr=10.8,106.71"));

        // Once the friend stops sharing, the row goes, the tracked marker is cleared and the DAO
        // no longer lists the friend as tracking.
        update(FRIEND, "share", "OFF", null, null);
        row(list, 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(map.getTrackedMarker());
        assertTrue(db.locationDao().getAllTracking(true).isEmpty());

        map.binding.llAddUser.performClick();
        assertEquals(AddDeviceActivity.class.getName(),
                shadowOf(map).getNextStartedActivity().getComponent().getClassName());
        // Taking the map through pause, stop and destroy must unregister every location listener.
        controller.pause().stop().destroy();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    /** Tracked users who stop sharing one after the other each take their own row away; the rows left can still be followed. */
    @Test
    public void usersWhoStopSharingLeaveTheListInTurn() {
        String[] uids = {FRIEND, "friendUid000003", "friendUid000004"};
        String[] names = {"Mom", "Dad", "Kid"};
        for (int i = 0; i < 3; i++) {
            db.locationDao().insert(new UserTracking(uids[i], names[i], uids[i] + "x7q", true));
            // Friend i gets latitude "1"+i and longitude "10"+i, so Kid, at i = 2, sits at 12,
            // 102.
            update(uids[i], "share", "ON", "latitudes", "1" + i);
            update(uids[i], "longitudes", "10" + i, null, null);
        }
        RealtimeTrackingActivity map = Robolectric.buildActivity(RealtimeTrackingActivity.class).setup().get();
        idle();
        RecyclerView list = map.binding.rvFriends;
        // Binds all three rows before any friend stops sharing.
        row(list, 0);

        // Two removals in a row must each take their own row, leaving only Kid at position 0.
        update(uids[0], "share", "OFF", null, null);
        update(uids[1], "share", "OFF", null, null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Kid", ((TextView) row(list, 0).itemView.findViewById(R.id.txtName)).getText().toString());
        // Following the remaining row moves the tracked marker to Kid's latitude of 12.
        row(list, 0).itemView.performClick();
        row(list, 0);
        assertEquals(12, map.getTrackedMarker().getPosition().latitude, 1e-9);
    }

    /** The type picked in ViewMapActivity comes back to the map. */
    @Test
    public void appliesTheMapTypePicked() {
        RealtimeTrackingActivity map = Robolectric.buildActivity(RealtimeTrackingActivity.class).setup().get();
        idle();
        map.binding.viewMap.performClick();
        // The map requests the type with startActivityForResult, and the same request intent also
        // starts the picker.
        Intent request = shadowOf(map).getNextStartedActivityForResult().intent;

        ViewMapActivity picker = Robolectric.buildActivity(ViewMapActivity.class, request).setup().get();
        picker.findViewById(R.id.switchHybridMap).performClick();
        // Pressing back after choosing hybrid returns RESULT_OK with the choice in the result
        // intent.
        picker.onBackPressed();
        ShadowActivity result = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, result.getResultCode());

        // Feeding that result back to the map applies the hybrid type.
        shadowOf(map).receiveResult(request, result.getResultCode(), result.getResultIntent());
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getGoogleMap().getMapType());
    }
}
