package org.cocos2dx.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.Game;
import org.cocos2dx.cpp.closed_ship;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test: plays the Android host's part, as a launcher does. It sets up the
 * lifecycle provider, launches the launcher activity closed_ship, then the Game it starts, and
 * runs the clock ten seconds, printing the app's log. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app.getPackageName() + ".lifecycle-process");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(closed_ship.class, launch).setup();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent game = shadowOf(app).getNextStartedActivity();
        System.out.println("closed_ship started " + game);
        Robolectric.buildActivity(Game.class, game).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }
}
