package adapter;

/** Stand-in for the Unity Ads SDK's view of the Google Mobile Ads SDK (an ad SDK). */
public class GmaSdk {
}
