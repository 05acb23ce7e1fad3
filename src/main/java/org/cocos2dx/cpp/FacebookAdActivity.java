/*
 * Extends the cocos2d-x activity with a video-completion hook and a set of ad readiness queries,
 * and every one of these queries returns false, so any caller asking about these ads is told they
 * are not ready. onCreate and onDestroy only defer to the superclass.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FacebookAdActivity extends Cocos2dxActivity {

    /**
     * Holds the simple class name, although videoAdComplete logs with an empty tag.
     */
    private final String TAG = FacebookAdActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Game.videoAdComplete calls this through super before it notifies native code. This version
     * only logs, with an empty tag.
     */
    public void videoAdComplete() {
        Log.e("","videoAdComplete");
    }
    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean CastingVeeFacebookRewardVideo() {

        return false;
    }


    public boolean isFacebookNeighbourhoodLowHeavily() {

        return false;
    }

    public boolean CastingVeeFacebookRewardVideoLow() {

        return false;
    }

    public boolean CeverRelationalFacebookAd(){
        return false;
    }

    public boolean CeverRelationalFacebookAdLow(){
        return false;
    }

    public boolean CeverRelationalFacebookAdMid(){
        return false;
    }

    public boolean CastingVeeFacebookRewardVideoMid() {
        return false;
    }


    public boolean ItemFacebookRandomReady() {
        return false;
    }


    public boolean XsltBreakVideoMidReady() {
        return false;
    }



}
