package com.android.billingclient.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's client (the Play Store billing service is not here). It answers
 * unpaid: no purchase is owned, and each purchase flow ends cancelled by the user. Only a test's
 * own {@link #deliver} reports another outcome.
 */
public final class BillingClient {
    private final PurchasesUpdatedListener listener;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** The purchases owned: none. */
    public List queryPurchases() {
        return Collections.emptyList();
    }

    /** Starts a purchase flow for the product; it ends unpaid (USER_CANCELED). */
    public c_2 launchBillingFlow(String productId) {
        listener.onPurchasesUpdated(new c_2(1), null);
        return new c_2(0);
    }

    /** Reports a purchase update as the billing service would. */
    public void deliver(int responseCode, List purchases) {
        listener.onPurchasesUpdated(new c_2(responseCode), purchases);
    }
}
