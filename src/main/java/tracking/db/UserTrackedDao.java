/*
 * insert and delete take any number of rows through varargs, and findByEmailUser returns a list
 * queried by an email_user value.
 */
package tracking.db;

import java.util.List;

import tracking.entity.UserTracked;

/** Data access for the UserTracked table; implemented by UserTrackedDaoImpl. */
public interface UserTrackedDao {
  void insert(UserTracked... user);

  void delete(UserTracked... user);

  List<UserTracked> findByEmailUser(String email_user);
}
