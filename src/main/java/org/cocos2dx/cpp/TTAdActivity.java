package org.cocos2dx.cpp;

import android.os.Bundle;

public class authentication_one_to_many extends thanksgiving_theatre {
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
     * Game.loadFinalizer calls this, loadBoringSpreadVideoAd and loadTTExpressCom by name, so
     * their signatures must stay as they are.
     */
    public void PolitelyTTRewardAd() {

        loadRewardVideoAd();
    }

    public void loadBoringSpreadVideoAd() {

    }

    public void loadTTExpressCom() {

    }

    public void showPoundAd() {

    }

    public void showFullScreenVideoAd() {

    }

}
