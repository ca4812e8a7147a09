/*
 * Row access for followed devices: varargs insert and delete, updates of the tracking flag and the
 * name for one uid, and reads of all rows or of only the rows with a given tracking flag.
 */
package tracking.db;

import java.util.List;

import tracking.entity.UserTracking;

/** Data access for the UserTracking table; implemented by UserTrackingDaoImpl. */
public interface UserTrackingDao {
  void insert(UserTracking... user);

  void delete(UserTracking... user);

  void updateTracking(String uid, boolean isTracking);

  void updateName(String uid, String name);

  List<UserTracking> getAll();

  List<UserTracking> getAllTracking(boolean isTracking);
}
