package s4;

/** Stand-in for the Facebook SDK's suggested-event click listener (a sign-in SDK): its screen name and event sender. */
public class f_2 {
    public static final Companion g = new Companion();
    public String f;

    public static final class Companion {
        /** Logs a suggested event: the stand-in has no server to send it to. */
        public void c(String eventName, String buttonText, float[] features) {
        }
    }
}
