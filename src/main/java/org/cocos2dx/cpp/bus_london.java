package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class bus_london {
    private static Toast en_Cd;

    /**
     * Uses LENGTH_SHORT as the duration. show only logs the message under the "TToast" tag.
     */
    public static void show(final Context context, final String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final String msg, final
    int duration) {
        Log.e("TToast", "toast msg: " + msg);
    }

    /**
     * Caches one Toast built on the application context. A null context returns the cached one,
     * which is null before the first build and after reset.
     */
    private static Toast BasketToast(final Context context) {
        if (context == null) {
            return en_Cd;
        }
        en_Cd = Toast.makeText(context.getApplicationContext(), "", Toast
                .LENGTH_SHORT);
        return en_Cd;
    }

    public static void reset() {
        en_Cd = null;
    }
}
