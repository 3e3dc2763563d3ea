/*
 * Constructed from a YLService, its only constructor argument.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.model.api.YLService

class ScrollMenuRemoteDataSource(
    service: YLService,
)
