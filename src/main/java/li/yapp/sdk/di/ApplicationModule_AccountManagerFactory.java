package li.yapp.sdk.di;

import android.accounts.AccountManager;
import android.content.Context;

public final class ApplicationModule_AccountManagerFactory {
    private ApplicationModule_AccountManagerFactory() {
    }

    public static AccountManager accountManager(ApplicationModule module, Context context) {
        return bo.c_2.p(AccountManager.get(context));
    }
}
