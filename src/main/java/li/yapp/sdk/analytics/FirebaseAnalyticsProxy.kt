/*
 * Declares a constructor taking Resources and YLDefaultManager; it keeps neither value, so it
 * holds no state.
 */
package li.yapp.sdk.analytics

import android.content.res.Resources
import li.yapp.sdk.config.YLDefaultManager

class FirebaseAnalyticsProxy(
    resources: Resources,
    defaultManager: YLDefaultManager,
)
