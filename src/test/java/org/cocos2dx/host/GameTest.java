/*
 * Drives Game as the native game would, through message codes and direct static calls, and checks
 * the views, intents, alarms, notifications and ShadowGame calls that result. Timings are measured
 * from launchGame by advancing the main looper.
 */
package org.cocos2dx.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import lll.forest.fairy.solitaire.R;

import org.cocos2dx.cpp.CJni;
import org.cocos2dx.cpp.Game;
import org.cocos2dx.cpp.TToast;
import org.cocos2dx.cpp.closed_ship;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** Game as the native game drives it. */
public class GameTest extends GameHost {
    @Test
    public void onCreateLaysSplashOverEngineAndStartsAds() {
        Game game = launchGame();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // The splash image sits above the engine's surface view in the content view, so it covers
        // the engine until the tick loop hides it.
        assertTrue(content.getChildAt(1) instanceof ImageView);
        assertSame(game, CJni.en_Boston);
        assertEquals(1, logged("stubs", "IronSource init YOUR_APP_KEY"));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("Card Game"));
        // Both Game and closed_ship store start_time in the config preferences.
        assertTrue(app.getSharedPreferences("config", 0).getLong("start_time", 0) > 0);
    }

    @Test
    public void tickLoopHidesSplashLoadsAndReportsReadiness() {
        Game game = launchGame();
        View splash = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
        // From launch: nothing at 2 s, helper init and the OAID read at 3 s, splash hidden at 4 s,
        // and ads loaded with readiness reported at 5 s.
        tick(2);
        assertEquals(0, logged("stubs", "Cocos2dxHelper init"));
        tick(1);
        assertEquals(1, logged("stubs", "Cocos2dxHelper init"));
        assertEquals(1, logged("stubs", "TalkingDataSDK getOAID"));
        assertEquals(View.VISIBLE, splash.getVisibility());
        tick(1);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(0, logged("fff", "loadTTAds"));
        tick(1);
        assertEquals(1, logged("fff", "loadTTAds"));
        // Each status is 1 because IronSource reports the rewarded video and the offerwall as
        // available.
        assertEquals(Arrays.asList("sendVideoStatus 1", "sendOfferwallStatus 1"), ShadowGame.calls);
        tick(3);
        // Three more seconds add two calls, so readiness keeps being reported after the first
        // pair.
        assertEquals(4, ShadowGame.calls.size());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        Game game = launchGame();
        send(game, 1);
        // Code 1 opens a chooser around a plain-text send whose text ends in the store page for
        // the app's own package.
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("A card game to try", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Come and play a round of cards with me: Card Game \n "
                + "https://play.google.com/store/apps/details?id=lll.forest.fairy.solitaire",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void quitFinishesGame() {
        Game game = launchGame();
        // Code 2 finishes Game at once; no looper time is needed beyond the idle that send already
        // runs.
        send(game, 2);
        assertTrue(game.isFinishing());
    }

    @Test
    public void storePagesOpen() {
        Game game = launchGame();
        send(game, 0);
        assertStorePage("lll.forest.fairy.solitaire", shadowOf(game).getNextStartedActivity());
        send(game, 30);
        assertStorePage("lll.forest.fairy.solitaire", shadowOf(game).getNextStartedActivity());
        // Called directly rather than through a code, so any package id can be passed.
        game.ClipboardPlayApp("other.app");
        assertStorePage("other.app", shadowOf(game).getNextStartedActivity());
    }

    private static void assertStorePage(String id, Intent store) {
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + id, store.getDataString());
    }

    @Test
    public void onlyAPaidPurchaseReachesTheNativeGame() {
        Game game = launchGame();
        send(game, 51);
        // BillingClient answers unpaid after resetProcessState, so the first code 51 reports
        // nothing.
        assertEquals(Collections.emptyList(), ShadowGame.calls);
        BillingClient.setPaidForTests(true);
        send(game, 51);
        send(game, 109);
        // Item numbers are the code minus 50: code 51 gives item 1 and code 109 gives item 59.
        assertEquals(Arrays.asList("notifyItemBought 1", "notifyItemBought 59"), ShadowGame.calls);
    }

    @Test
    public void reminderIsScheduledAndPosted() {
        // Read before launch, since the expected alarm hour is chosen from the launch hour.
        Calendar now = Calendar.getInstance();
        launchGame();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(now.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        // Before 08:00 the reminder is set for 10:00, otherwise for 20:00, on the launch day with
        // zero minutes and seconds; for example, a 15:30 launch expects 20:00 that day.
        assertEquals(now.get(Calendar.HOUR_OF_DAY) < 8 ? 10 : 20, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE) + at.get(Calendar.SECOND));
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        // The action is AppConfig.notificationPrefix, 109, followed by a fixed suffix.
        assertEquals("109_NOTIFICATION_MESSAGE", broadcast.getAction());

        // Broadcasting the saved intent delivers what the alarm would, and idling the looper lets
        // the receiver post the notification.
        app.sendBroadcast(broadcast);
        ShadowLooper.idleMainLooper();
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Card Game", posted.getChannelId());
        assertEquals("Card Game", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come and play a round of cards with me:", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.bg, posted.getSmallIcon().getResId());
        // Tapping the notification opens the launcher closed_ship, not Game.
        assertEquals(closed_ship.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void nativeGameCallsWorkAsWritten() {
        // With xhdpi, which has density 2, the expected results map 100 to 50 and 3 to 2, so a
        // half value of 1.5 comes out as 2.
        assertEquals(50, Game.Address_of(app, 100));
        assertEquals(2, Game.Address_of(app, 3));
        Game.notifyBuySuccess(7);
        Game.notifyOfferwallCoins(25);
        // These static notifiers record their calls straight away, without a running Game.
        assertEquals(Arrays.asList("notifyItemBought 7", "notifyOfferwallCoinsGot 25"), ShadowGame.calls);
        Game.sendStatistics("level");
        TToast.show(app, "hello");
        // sendStatistics writes its argument right after the word under the fff tag, with no space
        // between them.
        assertEquals(1, logged("fff", "sendStatisticslevel"));
        assertEquals(1, logged("TToast", "toast msg: hello"));
    }
}
