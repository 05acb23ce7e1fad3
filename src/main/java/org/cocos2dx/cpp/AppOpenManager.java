/*
 * Manages one app-open ad for the whole process. Activity callbacks keep track of the current
 * activity, and each process ON_START shows a held ad or, failing that, starts a load. A loaded ad
 * counts as usable for four hours. Once it is shown and dismissed, it is dropped and a new load
 * begins. Shows are gated by the static isShowing flag and by CJni.en_PolyesterFirstShowed, which
 * showAdIfAvailable sets to 1 before showing; while it stays 1, this class shows nothing more.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "fff";
    private static final String AD_UNIT_ID = AppConfig.appOpenAdId;
    private final MyApplication application;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback adLoadCallback;
    private Activity currentActivity;

    /**
     * AppOpenAd实例需要将时间戳作为上次加载时间。
     */
    private long loadTime = 0;
    /**
     * Wall-clock milliseconds of the last ON_START, read by isWithinSeconds to decide whether a
     * finished load may still show.
     */
    private long startTime = 0;

    /**
     * Static, so it is shared by every instance; it turns true only when the ad actually appears
     * and false on dismissal.
     */
    private static boolean isShowing = false;
    /**
     * currentActivity is set only by activity callbacks that arrive after this registration.
     */
    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        CJni.en_LvalueAustralia = this;
        showAdIfAvailable();
        // Stamped after the show attempt, so a load started by that call measures its window from
        // this moment.
        startTime = new Date().getTime();
        Log.e(LOG_TAG, "onStart");
    }


    /**
     * With seconds = 2.1 the limit is 2100 ms: 1500 ms after ON_START gives true, 2500 ms gives
     * false.
     */
    private boolean isWithinSeconds(float seconds) {
        long currentTime = new Date().getTime();
        long dateDifference = (currentTime - startTime);
        Log.e(LOG_TAG, "#############dateDifference = " + dateDifference);
        return dateDifference < (1000L * seconds);
    }

    /**
     * Each call that gets past the freshness check builds a new callback and starts its own
     * landscape load, and the last load to finish sets appOpenAd. Only onAdLoaded is handled, so a
     * failed load leaves appOpenAd as it was.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // 以毫秒为单位记录加载时间
                loadTime = (new Date()).getTime();
                Log.e(LOG_TAG, "#############fetchAd ad loaded");

                // Only loads that finish within 2100 ms of the last ON_START call showAdIfAvailable
                // again, which sets the flag itself when it shows.
                if( isWithinSeconds(2.1F) ){
                    Log.e(LOG_TAG, "#####1 en_PolyesterFirstShowed ="+CJni.en_PolyesterFirstShowed);
                    showAdIfAvailable();
                }
                // Set after every successful load. If the show above went ahead, it first set this
                // to 0, so the value still ends at 1.
                CJni.en_PartyAdLog = 1;
                Log.e(LOG_TAG, "#####1 en_PartyAdLog ="+CJni.en_PartyAdLog);
            }
        };
        AdRequest request = buildAdRequest();
        AppOpenAd.load(
                application, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE, adLoadCallback);
    }
    /**
     * 创建一个AdRequest。
     *@return AdRequest
     */
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
    /**
     * 判断AppOpenAd是否在N小时内加载。
     *@param numHours 小时数
     *@return boolean 加载标记
     */
    private boolean isLoadedWithinHours(long numHours) {
        // loadTime starts at 0, so the difference is huge and the check fails until a first load
        // lands.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For 4 hours the limit is 3600000 * 4 = 14400000 ms.
        return dateDifference < (numMilliSecondsPerHour * numHours);
    }

    public boolean isAdAvailable() {
        Log.e(LOG_TAG, "isAdAvailable appOpenAd= " + appOpenAd);
        Log.e(LOG_TAG, "isAdAvailable isLoadedWithinHours= " + isLoadedWithinHours(4));
        return appOpenAd != null && isLoadedWithinHours(4);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the field, even one that was not the current activity.
        currentActivity = null;
    }
    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    public void showAdIfAvailable() {
        Log.e(LOG_TAG, "showAdIfAvailable");
        Log.e(LOG_TAG, "isShowing = " + isShowing);
        if (!isShowing &&
                isAdAvailable() && CJni.en_PolyesterFirstShowed == 0) {
            Log.e(LOG_TAG, "#####Will show ad.");
            // Both flags are set synchronously before show, so a second call made before
            // onAdShowedFullScreenContent fires is already blocked.
            CJni.en_PartyAdLog = 0;
            CJni.en_PolyesterFirstShowed = 1;
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dropping the shown ad makes isAdAvailable false, so the following
                            // fetchAd really loads.
                            AppOpenManager.this.appOpenAd = null;
                            isShowing = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowing = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
            Log.e(LOG_TAG, "##################currentActivity " + currentActivity);
        } else {
            Log.e(LOG_TAG, "Can not show ad.");
            // fetchAd returns early if a fresh ad is already held.
            fetchAd();
        }
    }
}
