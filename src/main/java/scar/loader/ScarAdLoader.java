/*
 * Loads rewarded and interstitial ads with query info kept in a cache. The same cache is handed to
 * the QueryInfoCollector, and each load reads it by the request key while building the ad object.
 * The ad is then wrapped in a load task run through CloseableKt.execute, and the task puts it into
 * loadedAds under that key once it reports it has loaded.
 */
package scar.loader;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.v1950.scarads.d_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import store.ObjectStore;

import app.strings.CloseableKt;

import adapter.AdapterBase;
import adapter.GmaSdk;
import adapter.SdkProvider;
import ads.AdRequest;
import signals.QueryInfoCollector;

/** Loads rewarded and interstitial ads with the query info kept in its cache. */
public class ScarAdLoader extends AdapterBase {
    public ObjectStore cache =
            new ObjectStore(11);

    public ScarAdLoader(
            SdkProvider<GmaSdk> gmaSdk) {
        super(gmaSdk);

        // The field initializer has already set cache when this runs, so the collector gets the
        // same store, not null.
        this.collector = new QueryInfoCollector(cache);
    }

    @Override
    public void loadRewardedAd(Context context, AdRequest params, ScarRewardedAdHandler proxyAd) {
        // The cached entry is cast to QueryInfo, so any other type stored under the key fails
        // here.
        final d_2 ad =
                new d_2(
                        context,
                        (QueryInfo)cache.get(params.key),
                        params,
                        errorHandler,
                        proxyAd);

        CloseableKt.execute(new RewardedLoadTask(this, ad, params));
    }

    @Override
    public void loadInterstitialAd(Context context, AdRequest params, ScarInterstitialAdHandler proxyAd) {
        final com.unity3d.scar.adapter.v1950.scarads.b_2 ad =
                new com.unity3d.scar.adapter.v1950.scarads.b_2(
                        context,
                        (QueryInfo)cache.get(params.key),
                        params,
                        errorHandler,
                        proxyAd);

        CloseableKt.execute(new InterstitialLoadTask(this, ad, params));
    }
}
