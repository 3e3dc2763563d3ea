/*
 * Built from LayoutAppearanceMapper and BlockMapper; AtomPageRepository takes it at construction.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper

class LayoutMapper(
    layoutAppearanceMapper: LayoutAppearanceMapper,
    blockMapper: BlockMapper,
)
