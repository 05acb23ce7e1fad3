package org.cocos2dx.cpp;

import android.app.Application;

/**
 * The app's Application. It creates today_url, which shows the app-open ad whenever the process
 * comes to the foreground.
 */
public class MyApplication extends Application {
    private today_url en_TodayUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        en_TodayUrl = new today_url(this);
    }
}
