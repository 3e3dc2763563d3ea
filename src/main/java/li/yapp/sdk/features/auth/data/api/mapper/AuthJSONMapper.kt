/*
 * Needs a Context as a plain parameter, kept as no property.
 */
package li.yapp.sdk.features.auth.data.api.mapper

import android.content.Context

class AuthJSONMapper(
    context: Context,
)
