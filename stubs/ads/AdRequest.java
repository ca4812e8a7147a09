package ads;

/** Stand-in for the Unity Ads SDK's SCAR ad request (ScarAdMetadata; an ad SDK): its placement key. */
public class AdRequest {
    public String key;
}
