package s4;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Facebook SDK's prediction history (a sign-in SDK): predictions by view path. */
public final class b_2 {
    public static final Map<String, String> predictions = new HashMap<>();

    public static void a(String pathId, String prediction) {
        predictions.put(pathId, prediction);
    }
}
