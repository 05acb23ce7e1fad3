/*
 * Base for the tests: a Robolectric runner with ShadowGame recording native calls, helpers to
 * launch activities, send codes and advance the main looper, and a counter for log lines.
 */
package org.cocos2dx.host;

import android.app.Application;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.AppConfig;
import org.cocos2dx.cpp.CJni;
import org.cocos2dx.cpp.Game;
import org.cocos2dx.cpp.closed_ship;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.android.billingclient.api.BillingClient;

/** The host's part for the tests: launches the app's activities and runs its clock. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGame.class)
public abstract class GameHost {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetProcessState() {
        ShadowGame.calls.clear();
        AppConfig.noAds = false;
        CJni.en_PolyesterFirstShowed = 0;
        BillingClient.setPaidForTests(false);
    }

    closed_ship launch(int flags) {
        // Uses the launcher intent, so closed_ship runs as it does on a normal start, with any
        // extra flags added.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(closed_ship.class, intent.addFlags(flags)).setup().get();
    }

    Game launchGame() {
        return Robolectric.buildActivity(Game.class).setup().get();
    }

    static void send(Game game, int code) {
        game.cppMsgSendToJava(code);
        // Runs only the tasks that are already due, without moving the clock, so delayed work
        // needs tick.
        ShadowLooper.idleMainLooper();
    }

    static void tick(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    static long logged(String tag, String part) {
        // Counts by substring, so a short part such as InterstitialAd matches loads and shows
        // alike.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(part)).count();
    }
}
