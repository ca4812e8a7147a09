package g4;

import android.content.Context;

/** Stand-in for the Facebook SDK's core (FacebookSdk; a sign-in SDK): never initialized, so it has no application context. */
public final class l_2 {
    public static Context a() {
        return null;
    }
}
