package ads;

/** Stand-in for the Unity Ads SDK's SCAR load listener (IScarLoadListener; an ad SDK). */
public interface AdLoadListener {
    void onAdLoaded();
}
