package adapter;

/** Stand-in for the Unity Ads SDK's SDK provider (an ad SDK). */
public interface SdkProvider<T> {
}
