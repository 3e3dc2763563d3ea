/*
 * Constructed from a context, its only constructor argument; it declares no members.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context

class ScrollMenuDataMapper(
    context: Context,
)
