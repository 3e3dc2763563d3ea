/*
 * Starts from the Context held by an a_2 and follows getBaseContext down the ContextWrapper chain,
 * returning the first Application it meets.
 */
package uj;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the Application behind the held Context. */
public final class b_2 {
    private b_2() {
    }

    public static Application a(a_2 holder) {
        Context context = holder.a;
        // A Context that isn't a ContextWrapper, null included, ends the loop, so the search fails
        // with IllegalStateException naming the starting Context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Application) {
                return (Application) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + holder.a);
    }
}
