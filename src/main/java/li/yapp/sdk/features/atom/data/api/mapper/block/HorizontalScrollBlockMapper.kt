/*
 * Needs LayoutAppearanceMapper and ItemMapper; BlockMapper takes it as its horizontal scroll
 * mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper

class HorizontalScrollBlockMapper(
    layoutAppearanceMapper: LayoutAppearanceMapper,
    itemMapper: ItemMapper,
)
