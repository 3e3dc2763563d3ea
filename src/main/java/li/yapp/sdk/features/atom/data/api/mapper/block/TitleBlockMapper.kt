/*
 * Needs only LayoutAppearanceMapper; BlockMapper takes it for title blocks.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class TitleBlockMapper(
    layoutAppearanceMapper: LayoutAppearanceMapper,
)
