package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for what AdMob's full-screen ads share (there is no ad network here): a load is
 * answered on the main looper, a later message as a network answer would be; show reports the
 * ad shown at once and closed on a later message.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback shown = callback;
        Log.i("stubs", getClass().getSimpleName() + " shown on " + activity);
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            answer(shown::onAdDismissedFullScreenContent);
        }
    }

    protected static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
