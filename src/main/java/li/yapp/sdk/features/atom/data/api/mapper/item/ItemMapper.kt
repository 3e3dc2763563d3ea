/*
 * Needs LayoutAppearanceMapper, ActionMapper and AtomDataRemoteDataSource; the grid, horizontal
 * scroll and carousel block mappers each take it.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class ItemMapper(
    layoutAppearanceMapper: LayoutAppearanceMapper,
    actionMapper: ActionMapper,
    atomDataRemoteDataSource: AtomDataRemoteDataSource,
)
