package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK. This host has no OAID (the device's advertising id), so the
 * answer is null.
 */
public class TalkingDataSDK {
    public static String getOAID(Context context) {
        Log.i("stubs", "TalkingDataSDK getOAID: none on this host");
        return null;
    }
}
