package org.cocos2dx.cpp;

import android.app.Application;

/**
 * The app's Application. It creates AppOpenManager, which shows the app-open ad whenever the
 * process comes to the foreground.
 */
public class MyApplication extends Application {
    private AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
