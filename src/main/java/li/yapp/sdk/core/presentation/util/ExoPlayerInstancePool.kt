/*
 * Takes a Context as a constructor parameter without keeping it.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context

class ExoPlayerInstancePool(
    context: Context,
)
