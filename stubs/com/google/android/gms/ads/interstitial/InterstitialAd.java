package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for AdMob's interstitial: each load is answered with a new ad (see FullScreenAd). */
public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback callback) {
        Log.i("stubs", "InterstitialAd load " + adUnitId);
        answer(() -> callback.onAdLoaded(new InterstitialAd()));
    }
}
