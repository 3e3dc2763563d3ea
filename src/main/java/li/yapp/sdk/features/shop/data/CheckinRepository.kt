/*
 * Constructed from a CheckinRemoteDataSource and a CheckinMapper; it declares no members.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper

class CheckinRepository(
    checkinRemoteDataSource: CheckinRemoteDataSource,
    checkinMapper: CheckinMapper,
)
