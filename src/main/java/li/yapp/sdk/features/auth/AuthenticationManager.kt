/*
 * Needs a Context to construct, and holds no property for it.
 */
package li.yapp.sdk.features.auth

import android.content.Context

class AuthenticationManager(
    context: Context,
)
