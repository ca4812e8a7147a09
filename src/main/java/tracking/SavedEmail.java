/*
 * An empty class with a no-argument constructor, which the database mapper needs in order to
 * create instances when it reads children.
 */
package tracking;

/** A child of savedemails/<uid>, read back by SplashActivity; its values are not used. */
public class SavedEmail {
    public SavedEmail() {
    }
}
