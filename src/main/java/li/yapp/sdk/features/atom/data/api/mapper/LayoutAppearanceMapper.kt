/*
 * Gathers the space, page, group, block and item appearance mappers; every data-layer block mapper
 * and ItemMapper take it, as does LayoutMapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper

class LayoutAppearanceMapper(
    spaceAppearanceMapper: SpaceAppearanceMapper,
    pageAppearanceMapper: PageAppearanceMapper,
    groupAppearanceMapper: GroupAppearanceMapper,
    blockAppearanceMapper: BlockAppearanceMapper,
    itemAppearanceMapper: ItemAppearanceMapper,
)
