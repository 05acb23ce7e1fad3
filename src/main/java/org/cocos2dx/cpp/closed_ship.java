/*
 * Shows the splash layout, reads launch settings into AppConfig, starts Game after 200 ms and
 * finishes itself after 3.5 s. onCreate first exits when the intent carries
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT. Because isGooglePlayServicesAvailable returns true, the alert
 * branch is never reached and the launch path runs. Two main-thread handlers carry the timed
 * steps: StartGameHandler opens Game with a fade, and FinishHandler closes this activity. Back
 * presses are ignored while it shows.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Calendar;

import lll.forest.fairy.solitaire.R;

public class closed_ship extends Activity {

    FinishHandler mFinishHandler;
    StartGameHandler mHandler;
    /**
     * Returns true for any context; the dialog branch in onCreate needs false.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {

        return true;
    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the task is brought back to the front, this finishes at once without reading
        // preferences or starting Game, so the launch count is not incremented.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.splash);
        if(!isGooglePlayServicesAvailable(this)){
            new AlertDialog.Builder(this)
                    .setTitle( "Alert" )
                    .setMessage( "You need to install Google Play service" )
                    .setPositiveButton( "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closing through the dialog skips all preference reads and writes.
                            finish();
                        }
                    } ).show();
        }else {
            SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
            int nads = preferences.getInt("no_ads", 0);
            // Only the exact value 10000 under "no_ads" sets noAds. The default 0, or any other
            // value, leaves the flag unchanged.
            if (10000 == nads) {
                AppConfig.noAds = true;
            }
            // startTimes is the launch count stored before this launch. The stored value becomes
            // startTimes + 1, so 4 is read and 5 is written.
            AppConfig.startTimes = preferences.getInt("start_times", 0);
            Log.e("fff", "startTimes = " + AppConfig.startTimes);
            Message msg = new Message();
            msg.what = 0;
            mHandler = new StartGameHandler();
            // Game starts at 200 ms and this activity finishes at 3500 ms. Both preference commits
            // below run synchronously in onCreate, before either message fires.
            mHandler.sendMessageDelayed(msg, 200);
            Message msgTwo = new Message();
            msgTwo.what = 0;
            mFinishHandler = new FinishHandler();
            mFinishHandler.sendMessageDelayed(msgTwo, 3500);

            Calendar calendar = Calendar.getInstance();
            long curTime = calendar.getTimeInMillis();
            SharedPreferences.Editor editor = preferences.edit();
            // Both commits go to the "config" file and are written synchronously, start_time first
            // and then start_times.
            editor.putLong("start_time",curTime);
            editor.commit();
            editor.putInt("start_times", AppConfig.startTimes + 1);
            editor.commit();
        }

    }

    /**
     * Finishes the activity on any message; what is not checked.
     */
    class FinishHandler extends Handler {
        public FinishHandler(){
            super();
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    }
    /**
     * Starts Game on any message; the same fade animation is used for both enter and exit.
     */
    class StartGameHandler extends Handler {
        public StartGameHandler(){
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(closed_ship.this, Game.class);

            startActivity(intent);
            overridePendingTransition(R.anim.animation_fade, R.anim.animation_fade);
        }
    }
}
