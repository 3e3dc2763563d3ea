/*
 * Constructed directly here, while the library makes clients only through newBuilder.
 */
package com.android.billingclient.api;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for Play Billing's client (the Play Store billing service is not here). It reports no
 * purchase (unpaid); only a test's own {@link #deliver} reports one.
 */
public final class BillingClient {
    private final PurchasesUpdatedListener listener;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Reports a purchase update as the billing service would. */
    public void deliver(int responseCode, List purchases) {
        listener.onPurchasesUpdated(new c_2(responseCode), purchases);
    }
}
