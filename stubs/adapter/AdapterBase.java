package adapter;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.HashMap;
import java.util.Map;

import ads.AdRequest;
import signals.QueryInfoCollector;

/** Stand-in for the Unity Ads SDK's SCAR adapter base (an ad SDK): loaded ads by placement key. */
public abstract class AdapterBase {
    public QueryInfoCollector collector;
    public Object errorHandler;
    public final Map<String, Object> loadedAds = new HashMap<>();

    public AdapterBase(SdkProvider<GmaSdk> sdk) {
    }

    public abstract void loadRewardedAd(Context context, AdRequest request, ScarRewardedAdHandler handler);

    public abstract void loadInterstitialAd(Context context, AdRequest request, ScarInterstitialAdHandler handler);
}
