/*
 * Runs the game: it shows a splash image and builds the GL surface. onCreate starts a one-second
 * tick on CheckJniHandler, registers the notification channel, stores the launch time and sets an
 * alarm that makes sibling_pane post a reminder. Native code reaches Java through
 * cppMsgSendToJava, which queues an integer command on the same handler, so ticks and commands run
 * one at a time on the main thread. The tick counter paces start-up: helper init at 3, splash
 * hidden at 4 and 5, ads loaded at 5, then ad readiness reported every third tick. count,
 * lastShowAd and showVideo are shared by ticks and commands.
 */
package org.cocos2dx.cpp;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ironsource.mediationsdk.IronSource;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.Calendar;

import lll.forest.fairy.solitaire.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Game extends AdsActivity  {
    /**
     * Only logs the given text under the tag fff; nothing is sent anywhere.
     */
    public static void sendStatistics(String ads) {
        Log.e("fff", "sendStatistics" + ads);
    }

    public void winLevel(int level) {
    }
    /**
     * Set by showSplash; hideSplash checks it for null.
     */
    private ImageView splashImageView = null;
    /**
     * Covers the window with the bg drawable, stretched by FIT_XY, until hideSplash runs. It is
     * called in onCreate before super.onCreate.
     */
    private void showSplash() {
        splashImageView = new ImageView(this);
        splashImageView.setImageResource(R.drawable.bg);
        splashImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        WindowManager.LayoutParams param = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        addContentView(splashImageView, param);
    }
    /**
     * Hides the view with GONE but keeps it attached. The tick calls this at count 4 and again at
     * 5, and the second call changes nothing.
     */
    public void hideSplash() {
        if (splashImageView != null) {
            splashImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        showSplash();
        super.onCreate(savedInstanceState);

        // The handler is built on the main thread, so it uses that thread's looper. The first tick
        // arrives about one second later, and each tick re-posts the next one.
        mHandler = new CheckJniHandler();
        Message msg = new Message();
        msg.what = 20000;
        mHandler.sendMessageDelayed(msg, 1000);
        // Stored for Cocos2dxHelper.init, which the tick runs at count 3.
        CJni.en_Boston = this;
        init();


        // The channel is registered before the alarm is set, so it exists when sibling_pane posts
        // with its id.
        createNotificationChannel();

        // The launch time goes to "start_time" in the "config" preferences.
        // commit() writes synchronously on the main thread.
        Calendar calendar = Calendar.getInstance();
        long curTime = calendar.getTimeInMillis();
        SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("start_time",curTime);
        editor.commit();

        // Picks 10:00 today for a launch before 08:00 and 20:00 today otherwise; a launch at 07:15
        // gives 10:00, and one at 13:40 gives 20:00.
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (curHour < 8) {
            calendar.set(Calendar.HOUR_OF_DAY,10);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
        }else{
            calendar.set(Calendar.HOUR_OF_DAY,20);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
        }
        Intent intent = new Intent(getApplicationContext(),sibling_pane.class);
        // The action is notificationPrefix followed by "_NOTIFICATION_MESSAGE"; with
        // notificationPrefix = "109" that is "109_NOTIFICATION_MESSAGE".
        intent.setAction(AppConfig.notificationPrefix+"_NOTIFICATION_MESSAGE");
        // The alarm broadcasts it to sibling_pane at that time, which posts the reminder.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Request code 0 with FLAG_UPDATE_CURRENT yields a matching PendingIntent on every launch,
        // so set replaces the earlier alarm and one reminder stays scheduled.
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Uses the app_name string as the channel id, name and description. sibling_pane posts with
     * that same id, so the two must change together.
     */
    private void createNotificationChannel() {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(com.bytedance.R.string.app_name);
            String description = getString(com.bytedance.R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getString(com.bytedance.R.string.app_name), name, importance);
            channel.setDescription(description);
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Runs the superclass version first, then tells native code, with an empty string, that a
     * video finished.
     */
    public void videoAdComplete() {
        super.videoAdComplete();
        Log.e("videoAdComplete","videoAdComplete");
        sendVideoWatched("");
    }

    /**
     * Opens the store page for the given package id through a market: URI.
     */
    public void ClipboardPlayApp(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ packageName));
        startActivity(intent);
    }

    /**
     * The surface uses 5-6-5 colour bits, no alpha and a 16-bit depth buffer alongside the
     * stencil.
     */
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Request an 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    public void onDestroy(){
        // Dropping all queued messages ends the tick loop; otherwise each tick would keep
        // re-posting itself against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Queues the command rather than running it, so it executes later on the main thread in
     * arrival order. mHandler must already exist, so this works only after onCreate. A value of
     * 20000 would be treated as a tick and start a second re-posting chain.
     */
    public void cppMsgSendToJava(int msg){
        Message message = new Message();
        message.what = msg;
        mHandler.sendMessage(message);
    }

    /**
     * These are implemented in native code; the tick passes 1 for ready and 0 for not ready to
     * sendVideoStatus and sendOfferwallStatus.
     */
    public static native void sendVideoWatched(String completed);
    public static native void sendVideoStatus(int ready);
    public static native void sendOfferwallStatus(int ready);
    public static native void notifyOfferwallCoinsGot(int value);
    public static native void notifyItemBought(int item);
    public static native void notifyShowOurBigAd(int type);


    /**
     * Divides the value by the display density and rounds half up by adding 0.5 before truncating;
     * with density 2.0, 45 becomes 22.5, then 23.
     */
    public static int Address_of (Context context, float dpValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue / scale + 0.5f);
    }

    /**
     * Handles both the start-up tick (what 20000) and native commands. Each message goes through
     * the tick-or-command branch and then the purchase switch.
     */
    class CheckJniHandler extends Handler {
        public CheckJniHandler(){
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if(msg.what == 20000){
                    // count rises by one per tick, so it roughly measures seconds since onCreate.
                    count ++;
                    if (count > 3 && count <=5) {

                            hideSplash();

                    }
                    if (count == 3) {

                            // Exceptions from these two calls are swallowed so the tick still goes
                            // on to counts 4 and 5.
                            try {
                                Cocos2dxHelper.init(CJni.en_Boston);
                                TalkingDataSDK.getOAID(Game.this);
                            } catch (Exception e) {

                            }

                    }
                    if (count == 5) {
                        loadTTAds();
                    }
                    // Reports at ticks 5, 8, 11 and so on, once every three ticks.
                    if ((count % 3  == 2) && count >= 5) {
                        if(isVideoAdReady())
                            sendVideoStatus(1);
                        else
                            sendVideoStatus(0);
                        if(isOfferwallReady())
                            sendOfferwallStatus(1);
                        else
                            sendOfferwallStatus(0);
                    }
                    // Command 8 only sets the flag. The video is shown on the next tick, up to a
                    // second later, once per request.
                    if (showVideo) {
                        showVideo = false;
                        showVideoAd();
                    }
                    // The tick is re-posted here, or in the catch below when an exception earlier
                    // in this branch skips this line, so the loop goes on.
                    Message messageTwo = new Message();
                    messageTwo.what = 20000;
                    mHandler.sendMessageDelayed(messageTwo, 1000);
                }else{
                    switch(msg.what){

                        case 1:
                            // Shares plain text through a chooser titled by the title string: the
                            // subject string as subject, and a body of the content string, the app
                            // name and this package's store page address.
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    getResources().getString(
                                            R.string.subject));
                            sendIntent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    getResources().getString(
                                            R.string.content)
                                            + " "
                                            + getResources().getString(
                                            com.bytedance.R.string.app_name)
                                            + " \n https://play.google.com/store/apps/details?id="
                                            + getPackageName());
                            startActivity(Intent.createChooser(
                                    sendIntent,
                                    getResources().getString(
                                            R.string.title)));
                            break;
                        case 2:

                            finish();
                            break;
                        case 3:
                            Log.e("fff","##### show ad");
                            // Shows only if more than 20 ticks have passed since the last show, or
                            // none has happened yet; after a show at count 30, the next one is
                            // allowed at 51. Cases 3 and 9 share lastShowAd, so each throttles the
                            // other.
                            if(count - lastShowAd > 20 || lastShowAd ==0){
                                showInterstitial();
                                lastShowAd = count;
                            }

                            break;
                        // Opens this app's own store page, as case 30 also does. If no app handles
                        // the URI, the exception is caught below and dropped.
                        case 0:
                            Log.e("fff","##### show good");
                            String packageName = getPackageName();
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id="+ packageName));
                            startActivity(intent);
                            break;
                        case 6:
                            Log.e("fff","##### show rate");
                            break;
                        case 7:
                            Log.e("fff","##### show more");
                            showOfferwall();
                            break;
                        case 8:
                            Log.e("fff","##### show video ad");
                            showVideo = true;
                            break;
                        case 9:
                            if(count - lastShowAd > 20 || lastShowAd ==0){
                                showAdmobInterstitial();
                                lastShowAd = count;
                            }
                            break;
                        case 10:
                            Log.e("fff","#####  ANDROID_MSG_SHOW_OFFWALL");
                            break;
                        case 30:
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName()));
                            startActivity(marketIntent);
                            break;
                        case 35:
                            // Shows the ad held in CJni.en_LvalueAustralia when it is set; when it
                            // is null, nothing happens.
                            Log.e("fff","##### ANDROID_MSG_SHOW_START_AD");
                            if (CJni.en_LvalueAustralia != null){
                                CJni.en_LvalueAustralia.showAdIfAvailable();
                            }
                            break;
                        case 201:
                            loadTTAds();
                            Log.e("fff","#####  ANDROID_MSG_LOAD_ADS?????????????");
                            // Requests an IronSource interstitial only when none is ready, then
                            // starts the other ad loads.
                            if (!IronSource.isInterstitialReady()) {
                                IronSource.loadInterstitial();
                            }
                            loadAdmobAds();
                            break;
                        default:
                            break;
                    }
                }
                // Runs for every message, ticks included, but only 51 to 109 match, and these fell
                // to the default branch above. Each buys item msg.what minus 50, so 51 buys 1 and
                // 89 buys 39.
                switch (msg.what){
                    case 51:
                        buyItem(1);
                        break;
                    case 52:
                        buyItem(2);
                        break;
                    case 53:
                        buyItem(3);
                        break;
                    case 54:
                        buyItem(4);
                        break;
                    case 55:
                        buyItem(5);
                        break;
                    case 56:
                        buyItem(6);
                        break;
                    case 57:
                        buyItem(7);
                        break;
                    case 58:
                        buyItem(8);
                        break;
                    case 59:
                        buyItem(9);
                        break;
                    case 60:
                        buyItem(10);
                        break;
                    case 61:
                        buyItem(11);
                        break;
                    case 62:
                        buyItem(12);
                        break;
                    case 63:
                        buyItem(13);
                        break;
                    case 64:
                        buyItem(14);
                        break;
                    case 65:
                        buyItem(15);
                        break;
                    case 66:
                        buyItem(16);
                        break;
                    case 67:
                        buyItem(17);
                        break;
                    case 68:
                        buyItem(18);
                        break;
                    case 69:
                        buyItem(19);
                        break;
                    case 70:
                        buyItem(20);
                        break;
                    case 71:
                        buyItem(21);
                        break;
                    case 72:
                        buyItem(22);
                        break;
                    case 73:
                        buyItem(23);
                        break;
                    case 74:
                        buyItem(24);
                        break;
                    case 75:
                        buyItem(25);
                        break;
                    case 76:
                        buyItem(26);
                        break;
                    case 77:
                        buyItem(27);
                        break;
                    case 78:
                        buyItem(28);
                        break;
                    case 79:
                        buyItem(29);
                        break;
                    case 80:
                        buyItem(30);
                        break;
                    case 81:
                        buyItem(31);
                        break;
                    case 82:
                        buyItem(32);
                        break;
                    case 83:
                        buyItem(33);
                        break;
                    case 84:
                        buyItem(34);
                        break;
                    case 85:
                        buyItem(35);
                        break;
                    case 86:
                        buyItem(36);
                        break;
                    case 87:
                        buyItem(37);
                        break;
                    case 88:
                        buyItem(38);
                        break;
                    case 89:
                        buyItem(39);
                        break;

                    case 90:
                    case 91:
                    case 92:
                    case 93:
                    case 94:
                    case 95:
                    case 96:
                    case 97:
                    case 98:
                    case 99:
                    case 100:
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 105:
                    case 106:
                    case 107:
                    case 108:
                    case 109:
                        // 90 gives 40 and 109 gives 59.
                        buyItem(msg.what - 50);
                        break;
                }
            }catch (Exception e){
                // Only the tick is re-posted after a failure; a failing command is dropped without
                // notice.
                if (msg.what == 20000) {
                    mHandler.sendEmptyMessageDelayed(20000, 1000);
                }
            }

        }
    }
    public void PullNativeMid(){

    }
    public void HungryNativeStaticMid() {

    }
    public void  WormNativeMid() {
        Log.e("fff","############# hideNative ");
    }
    /**
     * Static bridge that logs the id and passes it unchanged to native code.
     */
    public static void notifyBuySuccess(int id) {
        Log.e("fff","#####notifyBuySuccess = " + id);
        Game.notifyItemBought(id);
    }
    /**
     * Static bridge that logs the coin count and passes it unchanged to native code.
     */
    public static void notifyOfferwallCoins(int num) {
        Log.e("fff","#####notifyOfferwallCoins = " + num);
        Game.notifyOfferwallCoinsGot(num);
    }
    /**
     * Runs at tick 5 and on command 201, starting the full-screen video, reward and express loads
     * in that order.
     */
    public void loadTTAds() {
        Log.e("fff","#############################loadTTAds#######################");
        loadFullScreenVideoAd();
        loadTTRewardAd();
        loadTTExpressCom();
    }

    /**
     * Created in onCreate; until then cppMsgSendToJava has nothing to queue on.
     */
    CheckJniHandler mHandler;
    /**
     * Number of ticks handled. It drives the start-up schedule and the spacing between
     * interstitials.
     */
    int count = 0;
    /**
     * The count value at the last interstitial shown by command 3 or 9; 0 means none has been
     * shown yet.
     */
    int lastShowAd = 0;
    /**
     * Pending video request, set by command 8 and cleared by the next tick.
     */
    boolean showVideo = false;
}
