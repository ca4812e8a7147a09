package g4;

import android.content.Context;

/** Stand-in for the Facebook SDK's core (FacebookSdk; a sign-in SDK): its application context, unset while not initialized. */
public final class l_2 {
    public static Context context;

    public static Context a() {
        return context;
    }
}
