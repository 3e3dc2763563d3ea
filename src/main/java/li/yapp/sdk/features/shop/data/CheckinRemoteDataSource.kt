/*
 * Its only constructor argument is a YLService, and it declares nothing else.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.model.api.YLService

class CheckinRemoteDataSource(
    service: YLService,
)
