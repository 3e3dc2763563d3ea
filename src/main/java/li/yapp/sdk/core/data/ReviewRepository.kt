package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource

/**
 * Takes the review DataStore source and the review remote source as plain constructor parameters,
 * keeping neither as a property.
 */
class ReviewRepository(
    reviewDataStoreDataSource: ReviewDataStoreDataSource,
    reviewRemoteDataSource: ReviewRemoteDataSource,
)
