package scar.loader;

import com.unity3d.scar.adapter.v1950.scarads.d_2;

import ads.AdLoadListener;
import ads.AdRequest;

/**
 * Loads the given rewarded ad and stores it in the loader's loaded ads once it has loaded.
 */
public class RewardedLoadTask implements Runnable {
    public final d_2 ad;
    public final ScarAdLoader adapter;
    public final AdRequest request;

    public RewardedLoadTask(final ScarAdLoader adapter, final d_2 ad,
                   AdRequest request) {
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
