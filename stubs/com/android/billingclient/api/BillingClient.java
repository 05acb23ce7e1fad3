package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the store's billing service: there is no store here. Every purchase is answered
 * on the main looper, unpaid (USER_CANCELED), unless a test's own call to setPaidForTests has set
 * it paid; nothing in the app calls that.
 */
public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    private static boolean paid = false;

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode);
    }

    private final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void launchBillingFlow(Activity activity, String productId) {
        Log.i("stubs", "BillingClient buy " + productId + (paid ? ": paid" : ": unpaid"));
        final int responseCode = paid ? OK : USER_CANCELED;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(responseCode));
    }

    public static void setPaidForTests(boolean paidForTests) {
        paid = paidForTests;
    }
}
