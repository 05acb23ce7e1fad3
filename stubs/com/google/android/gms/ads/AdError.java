package com.google.android.gms.ads;

/** Stand-in for AdMob's error type; the stand-ins never fail, so none is made. */
public class AdError {
}
