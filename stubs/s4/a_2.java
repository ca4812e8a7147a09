package s4;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's suggested-event features (FeatureExtractor; a sign-in SDK): no rules are downloaded. */
public final class a_2 {
    /** Dense features of a view; none without the rules. */
    public static float[] a(JSONObject viewData, String appName) {
        return null;
    }

    /** The text feature: button text, screen and app, lower case. */
    public static String c(String buttonText, String activityName, String appName) {
        return (appName + " | " + activityName + ", " + buttonText).toLowerCase();
    }
}
