package scar.loader;

import ads.AdLoadListener;
import ads.AdRequest;

/**
 * Loads the given interstitial ad and stores it in the loader's loaded ads once it has loaded.
 */
public class InterstitialLoadTask implements Runnable {
    public final com.unity3d.scar.adapter.v1950.scarads.b_2 ad;
    public final ScarAdLoader adapter;
    public final AdRequest request;

    public InterstitialLoadTask(final ScarAdLoader adapter, final com.unity3d.scar.adapter.v1950.scarads.b_2 ad, AdRequest request) {
        this.adapter = adapter;
        this.ad = ad;
        this.request = request;
    }

    @Override
    public void run() {
        ad.b(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                // An ad is recorded under its request key only after a successful load. If
                // onAdLoaded never fires, nothing is stored.
                adapter.loadedAds.put(request.key, ad);
            }
        });
    }
}
