package com.garravel.gpstracker.phone.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.db.UserTrackedDao;
import tracking.db.UserTrackingDao;
import tracking.entity.UserTracked;
import tracking.entity.UserTracking;

@RunWith(RobolectricTestRunner.class)
public class UserDatabaseTest {
  /** The singleton outlives the test's application; each test opens the database afresh. */
  @Before
  public void resetSingleton() throws Exception {
    Field instance = UserDatabase.class.getDeclaredField("INSTANCE");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /** Add, look up, toggle, rename and remove devices; removed ones land in the history list. */
  @Test
  public void devicesRoundTrip() {
    UserDatabase db = UserDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    UserTrackingDao devices = db.locationDao();
    UserTrackedDao history = db.userDao();

    devices.insert(new UserTracking("mom", "Mom", "momABC", true));
    devices.insert(new UserTracking("dad", "Dad", "dadXYZ", true));
    assertEquals(2, devices.getAll().size());

    devices.updateTracking("dad", false);
    List<UserTracking> followed = devices.getAllTracking(true);
    assertEquals(1, followed.size());
    assertEquals("mom", followed.get(0).getId());

    devices.updateName("mom", "Mother");
    UserTracking mom = devices.getAllTracking(true).get(0);
    assertEquals("Mother", mom.getNickname());

    // As DeleteUserClickListener does: delete the device and keep it as a history entry.
    devices.delete(mom);
    history.insert(new UserTracked(mom.uid, "", "", "", mom.getEmail(), "", mom.getNickname(), ""));
    assertEquals(1, devices.getAll().size());
    List<UserTracked> removed = history.findByEmailUser("");
    assertEquals(1, removed.size());
    assertEquals("Mother", removed.get(0).getNickname());
    assertEquals("momABC", removed.get(0).getKey());

    history.delete(removed.get(0));
    assertTrue(history.findByEmailUser("").isEmpty());
  }
}
