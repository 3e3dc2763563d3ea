package li.yapp.sdk.core.data

import android.accounts.AccountManager
import android.content.Context
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource

/**
 * Takes a Context, the auto-complete data source and Android's AccountManager as constructor
 * parameters, keeping none of them as a property.
 */
class WebFormAutoCompleteRepository(
    context: Context,
    webFormAutoCompleteDataStoreDataSource: WebFormAutoCompleteDataStoreDataSource,
    accountManager: AccountManager,
)
