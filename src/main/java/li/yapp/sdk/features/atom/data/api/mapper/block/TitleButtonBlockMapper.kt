/*
 * Needs LayoutAppearanceMapper and ActionMapper; BlockMapper takes it as its title button block
 * mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class TitleButtonBlockMapper(
    layoutAppearanceMapper: LayoutAppearanceMapper,
    actionMapper: ActionMapper,
)
