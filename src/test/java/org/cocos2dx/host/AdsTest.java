/*
 * Checks the ads that message codes sent to Game produce, by counting the log lines the ad stubs
 * write under the stubs tag and the native calls ShadowGame records.
 */
package org.cocos2dx.host;

import static org.junit.Assert.assertEquals;

import com.ironsource.mediationsdk.IronSource;

import java.util.Collections;

import org.cocos2dx.cpp.Game;
import org.junit.Test;

/** The ads that Game shows through AdsActivity. */
public class AdsTest extends GameHost {
    @Test
    public void interstitialShowsAtMostOncePer20Ticks() {
        Game game = launchGame();
        tick(1);
        send(game, 201);
        send(game, 3);
        assertEquals(1, logged("stubs", "IronSource interstitial shown"));
        send(game, 201);
        // The first show came at 1 s; at 21 s a second show is still refused, and at 22 s it goes
        // through.
        tick(20);
        send(game, 3);
        assertEquals(1, logged("stubs", "IronSource interstitial shown"));
        tick(1);
        send(game, 3);
        assertEquals(2, logged("stubs", "IronSource interstitial shown"));
    }

    @Test
    public void rewardedVideoShowsOnTheNextTickAndReportsWatched() {
        Game game = launchGame();
        send(game, 8);
        assertEquals(0, logged("stubs", "IronSource rewarded video shown"));
        // Code 8 alone shows nothing; the show waits until the main looper clock advances.
        tick(1);
        assertEquals(1, logged("stubs", "IronSource rewarded video shown"));
        assertEquals(Collections.singletonList("sendVideoWatched "), ShadowGame.calls);
    }

    @Test
    public void admobInterstitialIsShownThenReplaced() {
        Game game = launchGame();
        send(game, 9);
        assertEquals(0, logged("stubs", "InterstitialAd shown"));
        // The first code 9 had no kept ad and only loaded one; this code 9 shows that ad and loads
        // again, so two loads are counted.
        send(game, 9);
        assertEquals(1, logged("stubs", "InterstitialAd shown on org.cocos2dx.cpp.Game"));
        assertEquals(2, logged("stubs", "InterstitialAd load YOUR_ADMOB_AD_UNIT_ID_1"));
    }

    @Test
    public void offerwallCreditsReachTheNativeGame() {
        Game game = launchGame();
        // Credits are given through the IronSource test class before code 7 opens the offerwall,
        // and the same 25 is expected to reach the native game.
        IronSource.giveOfferwallCredits(25);
        send(game, 7);
        assertEquals(1, logged("stubs", "IronSource offerwall shown"));
        assertEquals(Collections.singletonList("notifyOfferwallCoinsGot 25"), ShadowGame.calls);
    }

    @Test
    public void reloadLoadsEveryAd() {
        Game game = launchGame();
        send(game, 201);
        assertEquals(1, logged("fff", "loadTTAds"));
        assertEquals(1, logged("stubs", "IronSource interstitial load"));
        assertEquals(1, logged("stubs", "InterstitialAd load"));
        send(game, 201);
        assertEquals(1, logged("stubs", "IronSource interstitial load"));
    }

    @Test
    public void noAdsPurchaseSkipsInterstitials() {
        app.getSharedPreferences("config", 0).edit().putInt("no_ads", 10000).commit();
        // resetProcessState cleared AppConfig.noAds, so closed_ship must run to read no_ads and
        // set the flag again before Game starts.
        launch(0);
        Game game = launchGame();
        send(game, 201);
        send(game, 3);
        tick(21);
        send(game, 9);
        assertEquals(0, logged("stubs", "IronSource interstitial shown"));
        // Matching every line that contains InterstitialAd covers both loads and shows, since
        // loadAdmobAds returns early under noAds.
        assertEquals(0, logged("stubs", "InterstitialAd"));
    }
}
