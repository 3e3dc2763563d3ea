/*
 * Needs the background, border, text, button and image appearance mappers, so it is built after
 * all five; ButtonAppearanceMapper itself needs three of them.
 */
package li.yapp.sdk.features.atom.data.api.mapper

class BlockAppearanceMapper(
    backgroundAppearanceMapper: BackgroundAppearanceMapper,
    borderAppearanceMapper: BorderAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper,
    buttonAppearanceMapper: ButtonAppearanceMapper,
    imageAppearanceMapper: ImageAppearanceMapper,
)
