/*
 * Expects one app-open ad on the launcher activity when the process starts, none from code 35
 * while en_PolyesterFirstShowed is 1, and one on Game once that flag is cleared.
 */
package org.cocos2dx.host;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.cocos2dx.cpp.CJni;
import org.cocos2dx.cpp.Game;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app-open ad on process start and code 35, in its own JVM, as the process lifecycle is
 * process-wide.
 */
public class AppOpenAdTest extends GameHost {
    @Test
    public void appOpenAdShowsOnceOnStartAndOnCode35WhenAllowed() {
        // Registers the process lifecycle provider so that ProcessLifecycleOwner sends ON_START to
        // AppOpenManager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app.getPackageName() + ".lifecycle-process");
        launch(0);
        assertEquals(1, logged("stubs", "AppOpenAd shown on org.cocos2dx.cpp.closed_ship"));
        assertEquals(2, logged("stubs", "AppOpenAd load YOUR_ADMOB_AD_UNIT_ID_4"));
        assertEquals(1, CJni.en_PolyesterFirstShowed);

        Game game = launchGame();
        send(game, 35);
        assertEquals(1, logged("stubs", "AppOpenAd shown"));
        // Only this reset lets the next code 35 show an ad.
        CJni.en_PolyesterFirstShowed = 0;
        send(game, 35);
        assertEquals(1, logged("stubs", "AppOpenAd shown on org.cocos2dx.cpp.Game"));
    }
}
