/*
 * Sits between FacebookAdActivity and AdsActivity, adding the public log tag and the TT ad entry
 * points; each entry point's body is empty or only calls an empty private loader, so calls return
 * without effect.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

public class TTAdActivity extends FacebookAdActivity {
    public String TAG = "fff";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void LoadTTInAd() {

    }


    public void SonTTRewardAd() {
    }


    private void loadRewardVideoAd() {


    }


    /**
     * Game.loadTTAds calls this, loadFullScreenVideoAd and loadTTExpressCom.
     */
    public void loadTTRewardAd() {

        loadRewardVideoAd();
    }

    public void loadFullScreenVideoAd() {

    }

    public void loadTTExpressCom() {

    }

    public void showPoundAd() {

    }

    public void showFullScreenVideoAd() {

    }

}
