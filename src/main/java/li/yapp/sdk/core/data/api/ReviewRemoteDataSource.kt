/*
 * Takes YLService as a constructor parameter without keeping it.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.model.api.YLService

class ReviewRemoteDataSource(
    service: YLService,
)
