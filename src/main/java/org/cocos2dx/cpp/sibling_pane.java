package org.cocos2dx.cpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of the intent built in Game.onCreate. onReceive ignores the intent it gets.
 */
public class sibling_pane extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
