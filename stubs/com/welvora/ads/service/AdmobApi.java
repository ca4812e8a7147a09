// Stand-in for the ad library's ad-ID server client (com.welvora.ads.service.AdmobApi). No ad
// server is asked: every ID list is empty, no ad loads, and each call ends in the callback that
// lets the app go on.
package com.welvora.ads.service;

import android.app.Activity;
import android.content.Context;

import com.welvora.ads.callback.ApiCallBack;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.callback.InterCallback;

import java.util.ArrayList;
import java.util.List;

public class AdmobApi {
    private static final AdmobApi INSTANCE = new AdmobApi();

    public static AdmobApi getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String linkServer, String appId, ApiCallBack callBack) {
        callBack.onReady();
    }

    public static void notifyLoaded(ApiCallBack callBack) {
        callBack.onReady();
    }

    public static void notifyFailed(ApiCallBack callBack) {
        callBack.onReady();
    }

    public List<String> getListIDByName(String name) {
        return new ArrayList<>();
    }

    public List<String> getListIDNativeLanguage() {
        return new ArrayList<>();
    }

    public List<String> getListIDNativePermission() {
        return new ArrayList<>();
    }

    public List<String> getListIDNativeIntro() {
        return new ArrayList<>();
    }

    public List<String> getListIDAppOpenResume() {
        return new ArrayList<>();
    }

    public void loadBanner(Activity activity) {
    }

    public void loadCollapsibleBanner(Activity activity, BannerCallBack callBack) {
        callBack.onAdFailedToLoad(null);
    }

    public void loadInterAll(Activity activity) {
    }

    public void showInterAll(Activity activity, InterCallback callback) {
        callback.onNextAction();
    }
}
