/*
 * Robolectric tests walk tracked devices through adding by share code, the device list, History
 * and recovery. They run against a fresh Room database per test and against users records in the
 * Firebase Realtime Database that play other phones. registerUser writes such a record, and submit
 * types a code and nickname into AddTrackActivity. Results are read back from the DAOs, toasts and
 * list rows. row lays a RecyclerView out before asking for a holder, and clickInLatestDialog
 * presses a button in the newest AlertDialog and drains the main looper so the resulting work has
 * run before assertions.
 */
package com.garravel.gpstracker.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garravel.gpstracker.phone.activtity.AddDeviceActivity;
import com.garravel.gpstracker.phone.activtity.AddTrackActivity;
import com.garravel.gpstracker.phone.activtity.GuideActivity;
import com.garravel.gpstracker.phone.activtity.HistoryActivity;
import com.garravel.gpstracker.phone.database.UserDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tracking.TrackEmailAdapter;
import app.tracking.UserTrackedAdapter;
import common.Constants;
import tracking.db.UserTrackingDao;
import tracking.entity.UserTracked;
import tracking.entity.UserTracking;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Rebuilt before every test so that rows inserted by one test never reach the next.
     */
    private UserDatabase db;

    @Before
    public void freshDatabase() throws Exception {
        // Clears the private static singleton field by reflection so getInstance builds a new
        // database instead of returning the previous test's one.
        Field instance = UserDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        db = UserDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Another phone's record in the database replacement: users/<uid> with its pin and share. */
    private static String registerUser(String uid) {
        Map<String, Object> user = new HashMap<>();
        user.put("uid", uid);
        // The pin is the uid plus a fixed suffix, and the return value repeats it so a test can
        // pass it straight to submit.
        user.put("pin", uid + "x7q");
        user.put("share", "ON");
        // share ON means the user allows tracking; the device test flips this child later.
        FirebaseDatabase.getInstance().getReference().child("users").child(uid).setValue(user);
        return uid + "x7q";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AddTrackActivity submit(String code, String nickname) {
        // A new AddTrackActivity is built per submission, so earlier input never carries over.
        AddTrackActivity add = Robolectric.buildActivity(AddTrackActivity.class).setup().get();
        add.binding.firstField.setText(code);
        add.binding.secondField.setText(nickname);
        // The thumbnail acts as the submit control; idle runs the callbacks this posts, so the
        // outcome toast is already showing when the caller asserts.
        add.binding.thumbnail.performClick();
        idle();
        return add;
    }

    private static String customToastText() {
        Toast toast = ShadowToast.getLatestToast();
        // These messages are toasts with a custom view, so the text is read from that view's
        // R.id.text.
        return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measures and lays the list out at 1080 x 1920 so the adapter binds rows; before layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void clickInLatestDialog(int id) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Buttons are found by id inside the dialog; idle then lets the database work the click
        // starts reach the screen.
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Add by code and nickname, rename, follow the user's share switch, toggle, delete to History,
     * recover, delete in History.
     */
    @Test
    public void deviceGoesThroughTheListAndHistory() {
        // Registers friendUid00001, whose pin is friendUid00001x7q.
        String pin = registerUser("friendUid00001");
        // A second History entry named Old, so History later holds two rows and recovering one
        // must leave the other in place.
        db.userDao().insert(new UserTracked("oldUid", "", "", "", "oldUidabc", "", "Old", ""));

        AddTrackActivity add = submit(pin, "Mom");
        // A valid pin with a free nickname saves the device, shows the saved toast and closes the
        // add screen.
        assertEquals(add.getString(R.string.Saved_Successfully), customToastText());
        assertTrue(add.isFinishing());

        AddDeviceActivity devices = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        idle();
        TrackEmailAdapter.TrackEmailViewHolder holder =
                (TrackEmailAdapter.TrackEmailViewHolder) row(devices.binding.list, 0);
        assertEquals("Mom", holder.getNicknameText().getText().toString());
        // The new device is expected to start with tracking switched on.
        assertTrue(holder.getTrackSwitch().isChecked());
        UserTrackingDao dao = db.locationDao();

        holder.getNicknameText().performClick();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.edtEdit)).setText(" Mother ");
        clickInLatestDialog(R.id.txtSave);
        assertEquals("Mother", dao.getAll().get(0).name);
        assertEquals("Mother", holder.getNicknameText().getText().toString());

        // Deleting while tracking is on is refused with a toast naming the user, and the row
        // stays.
        holder.getDeleteButton().performClick();
        assertEquals(devices.getString(R.string.Please_OFF_the_Track_this_user) + "Mother",
                ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao.getAll().size());

        DatabaseReference share = FirebaseDatabase.getInstance().getReference()
                .child("users").child("friendUid00001").child("share");
        // Setting the user's share child to OFF reaches the open list through the database, which
        // disables the switch and turns tracking off in the DAO.
        share.setValue("OFF");
        idle();
        assertFalse(holder.getTrackSwitch().isEnabled());
        assertFalse(dao.getAll().get(0).isTracking);
        // Tapping the tracking area while sharing is off only explains why.
        holder.getTrackingLayout().performClick();
        assertEquals(devices.getString(R.string.user_not_allow_tracking), ShadowToast.getTextOfLatestToast());
        share.setValue("ON");
        idle();
        assertTrue(holder.getTrackSwitch().isEnabled());
        // With sharing back ON, the switch works again; two clicks turn tracking on and then off.
        holder.getTrackSwitch().performClick();
        assertTrue(dao.getAll().get(0).isTracking);
        holder.getTrackSwitch().performClick();
        assertFalse(dao.getAll().get(0).isTracking);

        // Tracking is now off, so delete asks for confirmation, and confirming empties both the
        // DAO and the list.
        holder.getDeleteButton().performClick();
        clickInLatestDialog(R.id.txtDelete);
        assertTrue(dao.getAll().isEmpty());
        assertEquals(0, devices.getAdapter().getItemCount());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // History holds the deleted device and Old in no order the test relies on, hence the
        // lookup of Mother's index.
        assertEquals(2, history.getTrackedUsers().size());
        int mother = history.getTrackedUsers().get(0).name.equals("Mother") ? 0 : 1;
        UserTrackedAdapter.UserTrackedViewHolder recovered =
                (UserTrackedAdapter.UserTrackedViewHolder) row(history.binding.recycler, mother);
        // Recovery puts the device back in the location DAO with its uid, nickname and pin, and
        // removes it from History.
        recovered.getRecoveryText().performClick();
        idle();
        List<UserTracking> back = dao.getAll();
        assertEquals(1, back.size());
        assertEquals("friendUid00001", back.get(0).uid);
        assertEquals("Mother", back.get(0).name);
        assertEquals(pin, back.get(0).pin);
        assertEquals(1, history.getTrackedUsers().size());

        UserTrackedAdapter.UserTrackedViewHolder old =
                (UserTrackedAdapter.UserTrackedViewHolder) row(history.binding.recycler, 0);
        // Only Old is left, at position 0; confirming its delete clears it from the user DAO and
        // from History.
        old.getDeleteButton().performClick();
        clickInLatestDialog(R.id.txtDelete);
        assertTrue(db.userDao().findByEmailUser("").isEmpty());
        assertTrue(history.getTrackedUsers().isEmpty());
    }

    /** The guide badge, the add footer, the why-not-active caption and the guide's back icon. */
    @Test
    public void listScreenLinks() {
        AddDeviceActivity devices = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        // The badge opens the guide and the footer opens the add screen; each start is popped in
        // turn from the started-activity queue.
        devices.binding.badge.performClick();
        assertEquals(GuideActivity.class.getName(),
                shadowOf(devices).getNextStartedActivity().getComponent().getClassName());
        devices.binding.footer.performClick();
        assertEquals(AddTrackActivity.class.getName(),
                shadowOf(devices).getNextStartedActivity().getComponent().getClassName());

        // The bottom row hides the actions while its dialog is open, and cancelling the dialog
        // brings them back.
        devices.binding.bottomRow.performClick();
        assertEquals(View.GONE, devices.binding.actions.getVisibility());
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(View.VISIBLE, devices.binding.actions.getVisibility());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The guide's key view closes the guide.
        guide.binding.key.performClick();
        assertTrue(guide.isFinishing());
    }

    /** Short, unknown, mistyped, own and already-added codes and a taken nickname add nothing. */
    @Test
    public void badCodesShowTheirMessages() {
        String pin = registerUser("friendUid00002");
        String own = registerUser("ownUid00000002");
        // Marks the pin of ownUid00000002 as this phone's own, so submitting it must be refused.
        Constants.pin = own;

        // Three characters are below the minimum that the message names.
        AddTrackActivity add = submit("abc", "Dad");
        assertEquals(add.getString(R.string.please_fill_up_to_4_character), customToastText());
        // The suffix is right, but no users record exists for this uid.
        submit("nobodyUid0000x7q", "Dad");
        assertEquals(add.getString(R.string.no_registration_in_the_Server), customToastText());
        // The registered uid followed by zzz instead of its pin suffix is reported as wrong.
        submit("friendUid00002zzz", "Dad");
        assertEquals(add.getString(R.string.Wrong_Registered), customToastText());
        submit(own, "Me");
        assertEquals(add.getString(R.string.Wrong_Registered), customToastText());
        // None of the four attempts saved anything.
        assertTrue(db.locationDao().getAll().isEmpty());

        // The first Dad is saved, and the same pin again is rejected as already added even under
        // another nickname.
        submit(pin, "Dad");
        submit(pin, "Dad again");
        assertEquals(add.getString(R.string.this_deivice_has_been_added), customToastText());
        registerUser("friendUid00003");
        // A different valid user is rejected because the nickname Dad is already taken.
        submit("friendUid00003x7q", "Dad");
        assertEquals(add.getString(R.string.Nickname_already_exists), customToastText());
        assertEquals(1, db.locationDao().getAll().size());
    }
}
