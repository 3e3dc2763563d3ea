/*
 * Declares a class that takes a default manager but keeps it as no property.
 */
package li.yapp.sdk.support

import li.yapp.sdk.config.YLDefaultManager

class NewRelicSupport(
    defaultManager: YLDefaultManager,
)
