package store;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Unity Ads SDK's SCAR signals storage (an ad SDK): query info by placement key. */
public class ObjectStore {
    private final Map<String, Object> values = new HashMap<>();

    public ObjectStore(int capacity) {
    }

    public Object get(String key) {
        return values.get(key);
    }
}
