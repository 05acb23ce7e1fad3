package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Stand-in for the IronSource ad SDK: there is no ad network here. Loads are answered on the main
 * looper, a later message as a network answer would be: init loads a rewarded video and the
 * offerwall, loadInterstitial an interstitial. A shown ad reports itself shown, then closed on a
 * later message; a rewarded video also reports its reward, and the next one loads. The offerwall
 * credits only what a test's own call to giveOfferwallCredits gives.
 */
public class IronSource {
    private static final String TAG = "stubs";
    private static RewardedVideoListener rewardedVideoListener;
    private static OfferwallListener offerwallListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;
    private static boolean offerwallAvailable;
    private static int offerwallCredits;

    public static void init(Activity activity, String appKey) {
        Log.i(TAG, "IronSource init " + appKey);
        interstitialReady = false;
        rewardedVideoAvailable = false;
        offerwallAvailable = false;
        offerwallCredits = 0;
        answer(() -> rewardedVideoAvailable = true);
        answer(() -> offerwallAvailable = true);
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void loadInterstitial() {
        Log.i(TAG, "IronSource interstitial load");
        answer(() -> interstitialReady = true);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            Log.i(TAG, "IronSource interstitial shown");
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo() {
        if (!rewardedVideoAvailable) {
            return;
        }
        rewardedVideoAvailable = false;
        Log.i(TAG, "IronSource rewarded video shown");
        rewardedVideoListener.onRewardedVideoAdOpened();
        answer(() -> {
            rewardedVideoListener.onRewardedVideoAdRewarded();
            rewardedVideoListener.onRewardedVideoAdClosed();
            answer(() -> rewardedVideoAvailable = true);
        });
    }

    public static boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    public static void showOfferwall() {
        if (!offerwallAvailable) {
            return;
        }
        Log.i(TAG, "IronSource offerwall shown");
        offerwallListener.onOfferwallOpened();
        answer(() -> {
            if (offerwallCredits > 0) {
                offerwallListener.onOfferwallAdCredited(offerwallCredits, offerwallCredits, false);
                offerwallCredits = 0;
            }
            offerwallListener.onOfferwallClosed();
        });
    }

    /** Only a test calls this: the credits that the next offerwall visit earns. */
    public static void giveOfferwallCredits(int credits) {
        offerwallCredits = credits;
    }

    private static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
