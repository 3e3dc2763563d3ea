/*
 * Needs the background, border, image, text and disclosure-indicator appearance mappers, and must
 * exist before LayoutAppearanceMapper, which takes it.
 */
package li.yapp.sdk.features.atom.data.api.mapper

class ItemAppearanceMapper(
    backgroundAppearanceMapper: BackgroundAppearanceMapper,
    borderAppearanceMapper: BorderAppearanceMapper,
    imageAppearanceMapper: ImageAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper,
    disclosureIndicatorAppearanceMapper: DisclosureIndicatorAppearanceMapper,
)
