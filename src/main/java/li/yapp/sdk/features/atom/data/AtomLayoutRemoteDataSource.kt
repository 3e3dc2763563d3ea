/*
 * Needs a YLService to construct; it is a plain parameter, kept as no property.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.model.api.YLService

class AtomLayoutRemoteDataSource(
    service: YLService,
)
