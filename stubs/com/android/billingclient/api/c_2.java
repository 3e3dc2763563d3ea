/*
 * No debug message, unlike BillingResult.
 */
package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingResult: the response code of a billing call. */
public final class c_2 {
    /** 0 OK, 1 USER_CANCELED, 7 ITEM_ALREADY_OWNED, 8 ITEM_NOT_OWNED, 6 ERROR … */
    public final int a;

    public c_2(int responseCode) {
        this.a = responseCode;
    }
}
