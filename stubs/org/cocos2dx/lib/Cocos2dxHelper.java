package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the cocos2d-x engine's helper. The real one hands the activity to the native
 * engine, which is not in this repository; this one only logs it.
 */
public class Cocos2dxHelper {
    public static void init(Activity activity) {
        Log.i("stubs", "Cocos2dxHelper init " + activity);
    }
}
