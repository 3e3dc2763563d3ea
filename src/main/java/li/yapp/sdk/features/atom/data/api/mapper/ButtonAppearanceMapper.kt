/*
 * Built from the background, border and text appearance mappers, then passed into
 * BlockAppearanceMapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper

class ButtonAppearanceMapper(
    backgroundAppearanceMapper: BackgroundAppearanceMapper,
    borderAppearanceMapper: BorderAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper,
)
