/*
 * A row for one followed device. getId returns uid and getNickname returns name, and the tracking
 * accessors read and write isTracking directly.
 */
package tracking.entity;

/** A row of the UserTracking table: a device this phone follows. */
public class UserTracking {
  public String uid;

  public String name;

  public String pin;

  public boolean isTracking;

  public UserTracking(String uid, String name, String pin, boolean isTracking) {
    this.uid = uid;
    this.name = name;
    this.pin = pin;
    this.isTracking = isTracking;
  }

  public String getId() {
    return uid;
  }

  public String getNickname() {
    return name;
  }

  /** The device's pin, kept as the history entry's pin_code when the device is removed. */
  public String getEmail() {
    return pin;
  }

  public boolean getTracking() {
    return isTracking;
  }

  /**
   * Changes only this object; nothing here writes the new value to the table.
   */
  public void setTracking(boolean tracking) {
    isTracking = tracking;
  }
}
