/*
 * The purchase list is raw here, not List<Purchase> as in the library.
 */
package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's listener of purchase updates. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(c_2 result, List purchases);
}
