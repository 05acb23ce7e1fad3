/*
 * Robolectric runs these static methods in place of Game's own while this shadow is active. Each
 * call that would go to native code instead appends one entry to the shared calls list, in call
 * order, for a test to read back.
 */
package org.cocos2dx.host;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.Game;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Plays the native game's side of Game's native calls: records each as "name value". */
@Implements(Game.class)
public class ShadowGame extends ShadowActivity {
    /**
     * Nothing here clears this list, so entries from earlier calls stay in it.
     */
    static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void sendVideoWatched(String completed) {
        // For example, "true" is recorded as "sendVideoWatched true", and a null argument as
        // "sendVideoWatched null".
        calls.add("sendVideoWatched " + completed);
    }

    @Implementation
    protected static void sendVideoStatus(int ready) {
        calls.add("sendVideoStatus " + ready);
    }

    @Implementation
    protected static void sendOfferwallStatus(int ready) {
        calls.add("sendOfferwallStatus " + ready);
    }

    @Implementation
    protected static void notifyOfferwallCoinsGot(int value) {
        calls.add("notifyOfferwallCoinsGot " + value);
    }

    @Implementation
    protected static void notifyItemBought(int item) {
        calls.add("notifyItemBought " + item);
    }
}
