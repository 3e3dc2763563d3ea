/*
 * Declares the list screen's appearance mapper. It is composed from the container, icon image,
 * text, edit-text and thumbnail image mappers.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class ListViewAppearanceMapper(
    containerAppearanceMapper: ContainerAppearanceMapper,
    iconImageAppearanceMapper: IconImageAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper,
    editTextAppearanceMapper: EditTextAppearanceMapper,
    thumbnailImageAppearanceMapper: ThumbnailImageAppearanceMapper,
)
