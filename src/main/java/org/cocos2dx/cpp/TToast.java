/*
 * Both show overloads only log the message under the tag TToast, and duration is not used.
 * makeToast caches a Toast built on the application context in sToast and returns the cached one
 * for a null context; reset clears it.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {
    private static Toast sToast;

    public static void show(final Context context, final String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final String msg, final
    int duration) {
        Log.e("TToast", "toast msg: " + msg);
    }

    private static Toast makeToast(final Context context) {
        if (context == null) {
            return sToast;
        }
        sToast = Toast.makeText(context.getApplicationContext(), "", Toast
                .LENGTH_SHORT);
        return sToast;
    }

    public static void reset() {
        sToast = null;
    }
}
