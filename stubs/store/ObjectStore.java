package store;

/** Stand-in for the Unity Ads SDK's SCAR signals storage (an ad SDK): no signals are collected, so it holds no query info. */
public class ObjectStore {
    public ObjectStore(int capacity) {
    }

    public Object get(String key) {
        return null;
    }
}
