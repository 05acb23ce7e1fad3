package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for AdMob's app-open ad: each load is answered with a new ad (see FullScreenAd). */
public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback callback) {
        Log.i("stubs", "AppOpenAd load " + adUnitId);
        answer(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
