/*
 * Supplies the AccountManager for the given context; Dagger's checkNotNullFromProvides throws
 * NullPointerException rather than letting a null result into the graph.
 */
package li.yapp.sdk.di;

import android.accounts.AccountManager;
import android.content.Context;
import dagger.internal.Preconditions;

public final class ApplicationModule_AccountManagerFactory {
    private ApplicationModule_AccountManagerFactory() {
    }

    public static AccountManager accountManager(ApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(AccountManager.get(context));
    }
}
