package com.google.android.gms.ads;

/** Stand-in for AdMob's callback of a full-screen ad; each event is ignored unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
