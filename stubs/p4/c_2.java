package p4;

/** Stand-in for the Facebook SDK's on-device models (ModelManager; a sign-in SDK): no model is downloaded, so nothing is predicted. */
public final class c_2 {
    public enum a_2 {
        MTML_APP_EVENT_PREDICTION
    }

    public static String[] f(a_2 task, float[][] denseFeatures, String[] texts) {
        return null;
    }
}
