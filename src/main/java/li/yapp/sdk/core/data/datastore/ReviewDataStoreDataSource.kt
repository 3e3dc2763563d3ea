/*
 * Takes a Context without keeping it, and declares an empty companion.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

class ReviewDataStoreDataSource(
    context: Context,
) {
    companion object
}
