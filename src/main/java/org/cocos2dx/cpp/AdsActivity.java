package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Ads and purchases for Game: IronSource interstitials, rewarded videos and the offerwall, the
 * AdMob interstitial, and buying items. Interstitials are skipped once "no_ads" is bought
 * (AppConfig.noAds).
 */
public class AdsActivity extends TTAdActivity {
    /**
     * The loaded AdMob interstitial, or null. It is dropped once shown.
     */
    private InterstitialAd admobInterstitial = null;

    /**
     * Starts IronSource. A rewarded video's reward goes to videoAdComplete, offerwall credits to
     * Game.notifyOfferwallCoins.
     */
    public void init() {
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {
                Log.e(TAG, "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoAdRewarded() {
                videoAdComplete();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.e(TAG, "onRewardedVideoAdClosed");
            }
        });
        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public void onOfferwallOpened() {
                Log.e(TAG, "onOfferwallOpened");
            }

            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                Game.notifyOfferwallCoins(credits);
                return true;
            }

            @Override
            public void onOfferwallClosed() {
                Log.e(TAG, "onOfferwallClosed");
            }
        });
        IronSource.init(this, AppConfig.ironSourceAppKey);
    }

    /**
     * Shows the IronSource interstitial when one is ready, else loads one.
     */
    public void showInterstitial() {
        if (AppConfig.noAds) {
            return;
        }
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else {
            IronSource.loadInterstitial();
        }
    }

    public boolean isVideoAdReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    public void showVideoAd() {
        IronSource.showRewardedVideo();
    }

    public boolean isOfferwallReady() {
        return IronSource.isOfferwallAvailable();
    }

    public void showOfferwall() {
        IronSource.showOfferwall();
    }

    /**
     * Loads an AdMob interstitial for admobInterstitialId and keeps it for showAdmobInterstitial.
     */
    public void loadAdmobAds() {
        if (AppConfig.noAds) {
            return;
        }
        InterstitialAd.load(this, AppConfig.admobInterstitialId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        admobInterstitial = ad;
                    }
                });
    }

    /**
     * Shows the kept AdMob interstitial, if any, then loads the next one. Under noAds
     * nothing is ever kept or loaded.
     */
    public void showAdmobInterstitial() {
        if (admobInterstitial != null) {
            admobInterstitial.show(this);
            admobInterstitial = null;
        }
        loadAdmobAds();
    }

    /**
     * Asks the store for item n. Only a paid answer reaches the native game, through
     * Game.notifyBuySuccess.
     */
    public void buyItem(final int item) {
        new BillingClient(new BillingClient.PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(int responseCode) {
                if (responseCode == BillingClient.OK) {
                    Game.notifyBuySuccess(item);
                }
            }
        }).launchBillingFlow(this, "item" + item);
    }
}
