/*
 * Keeps one Context in the final field a, which b_2.a reads to find the Application.
 */
package uj;

import android.content.Context;

/** Holds the application Context for the object graph. */
public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
