package com.ironsource.mediationsdk.sdk;

/** Stand-in for IronSource's offerwall listener: the events the stand-in reports. */
public interface OfferwallListener {
    void onOfferwallOpened();

    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    void onOfferwallClosed();
}
