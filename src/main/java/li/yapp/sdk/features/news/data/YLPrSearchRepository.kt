/*
 * Search repository, built on the backend API service YLService.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.model.api.YLService

class YLPrSearchRepository(
    service: YLService,
)
