package org.cocos2dx.cpp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Passes process lifecycle events to AppOpenManager. Only ON_START is handled.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager receiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger
            logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // AppOpenManager has no ON_ANY handler, so these calls are ignored.
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, onStart runs only if approveCall allows it.
            if (!hasLogger || logger.approveCall("onStart", 1)) {

                receiver.onStart();
            }

            return;
        }

    }
}
