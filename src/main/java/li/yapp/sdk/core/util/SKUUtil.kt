package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager

/**
 * Takes YLDefaultManager as a constructor parameter without keeping it.
 */
class SKUUtil(
    defaultManager: YLDefaultManager,
)
