/*
 * A plain row of eight string fields. getNickname returns name and getKey returns pin_code, so a
 * caller asking for the key gets the pin code, not the uid.
 */
package tracking.entity;

/** A row of the UserTracked table: a removed device, kept for the history list. */
public class UserTracked {
  public String uid;

  public String email_user;

  public String email;

  public String photoUri;

  public String pin_code;

  public String phone;

  /** Stored in the column `name ` (with its trailing space). */
  public String name;

  public String location;

  /**
   * Arguments land in the fields in the same order they are listed, so swapping two string
   * arguments still compiles but stores each value in the wrong column.
   */
  public UserTracked(String uid, String email_user, String email, String photoUri,
      String pin_code, String phone, String name, String location) {
    this.uid = uid;
    this.email_user = email_user;
    this.email = email;
    this.photoUri = photoUri;
    this.pin_code = pin_code;
    this.phone = phone;
    this.name = name;
    this.location = location;
  }

  public String getNickname() {
    return name;
  }

  public String getKey() {
    return pin_code;
  }
}
