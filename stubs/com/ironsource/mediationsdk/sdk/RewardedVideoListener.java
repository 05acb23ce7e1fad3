package com.ironsource.mediationsdk.sdk;

/** Stand-in for IronSource's rewarded-video listener: the events the stand-in reports. */
public interface RewardedVideoListener {
    void onRewardedVideoAdOpened();

    void onRewardedVideoAdRewarded();

    void onRewardedVideoAdClosed();
}
