/*
 * Holds process-wide mutable statics, which live only as long as the process, so every start must
 * set them again (App restores trackingEnabled). markerIcons and imageResources are the same array
 * object, so index i gives a matching avatar and marker. The array has nine entries, indices 0 to
 * 8.
 */
package common;

import com.garravel.gpstracker.phone.R;

/** State shared by every screen and the location service for the running app. */
public final class Constants {
    /** This device's user id (users/<uid>), set by SplashActivity. */
    public static String uid = "";
    /** This device's security code: uid plus three characters. */
    public static String pin = "";
    /** Location sharing is on: set by the share screen, read by the uploaders. */
    public static boolean trackingEnabled = false;
    /** Avatars of the tracked users, by list position. */
    public static final int[] imageResources = {
            R.drawable.img_avatar_1, R.drawable.img_avatar_2, R.drawable.img_avatar_3,
            R.drawable.img_avatar_4, R.drawable.img_avatar_5, R.drawable.img_avatar_6,
            R.drawable.img_avatar_7, R.drawable.img_avatar_8, R.drawable.img_avatar_9};
    /** Map markers of the tracked users, the same colours as their avatars. */
    public static final int[] markerIcons = imageResources;

    /**
     * The private constructor leaves only the static members in use.
     */
    private Constants() {
    }
}
