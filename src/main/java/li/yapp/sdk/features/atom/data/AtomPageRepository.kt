/*
 * Needs the layout and property remote sources plus a LayoutMapper, so all three must be built
 * before it.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper

class AtomPageRepository(
    atomLayoutRemoteDataSource: AtomLayoutRemoteDataSource,
    atomPropertyRemoteDataSource: AtomPropertyRemoteDataSource,
    layoutMapper: LayoutMapper,
)
