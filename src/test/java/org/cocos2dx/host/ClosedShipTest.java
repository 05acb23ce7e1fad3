/*
 * Checks the launcher activity closed_ship: the launch counter and no_ads value it reads from the
 * config preferences, the delayed start of Game, the delayed finish after back, and the early
 * finish when it is brought to the front.
 */
package org.cocos2dx.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import lll.forest.fairy.solitaire.R;

import org.cocos2dx.cpp.AppConfig;
import org.cocos2dx.cpp.Game;
import org.cocos2dx.cpp.closed_ship;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The launcher activity closed_ship. */
public class ClosedShipTest extends GameHost {
    @Test
    public void launchCountsStartsGameAndFinishes() {
        SharedPreferences config = app.getSharedPreferences("config", 0);
        config.edit().putInt("start_times", 4).commit();
        closed_ship ship = launch(0);
        // The count is read as 4 before the stored value is raised to 5.
        assertEquals(4, AppConfig.startTimes);
        assertEquals(5, config.getInt("start_times", 0));
        assertTrue(config.getLong("start_time", 0) > 0);

        assertNull(shadowOf(app).peekNextStartedActivity());
        // Game is not started before the looper advances; 200 ms later it has been started.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent game = shadowOf(app).getNextStartedActivity();
        assertEquals(Game.class.getName(), game.getComponent().getClassName());
        assertEquals(R.anim.animation_fade, shadowOf(ship).getPendingTransitionEnterAnimationResourceId());

        ship.onBackPressed();
        // After back, the activity is still running at 3000 ms but is finishing by 3300 ms.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertFalse(ship.isFinishing());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(ship.isFinishing());
    }

    @Test
    public void onlyNoAdsOf10000SetsNoAds() {
        // 9999 is one short of the only value that turns noAds on.
        app.getSharedPreferences("config", 0).edit().putInt("no_ads", 9999).commit();
        launch(0);
        assertFalse(AppConfig.noAds);
        app.getSharedPreferences("config", 0).edit().putInt("no_ads", 10000).commit();
        launch(0);
        assertTrue(AppConfig.noAds);
    }

    @Test
    public void broughtToFrontFinishesAtOnce() {
        closed_ship ship = launch(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        assertTrue(ship.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The launch counter stays at 0, so this path finishes without counting the start.
        assertEquals(0, app.getSharedPreferences("config", 0).getInt("start_times", 0));
    }
}
