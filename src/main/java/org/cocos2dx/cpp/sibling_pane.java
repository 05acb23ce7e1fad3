package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import lll.forest.fairy.solitaire.R;

/**
 * Target of the alarm that Game.onCreate sets. onReceive ignores the intent it gets and posts the
 * reminder on Game's channel (named by app_name); tapping it opens closed_ship.
 */
public class sibling_pane extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String appName = context.getString(com.bytedance.R.string.app_name);
        PendingIntent open = PendingIntent.getActivity(context, 0,
                new Intent(context, closed_ship.class), PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.drawable.bg)
                .setContentTitle(appName)
                .setContentText(context.getString(R.string.content))
                .setContentIntent(open)
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(appName);
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, builder.build());
    }
}
