/*
 * Declares the free-word search screen's appearance mapper. It is composed from the container,
 * icon image, list border, text and edit-text mappers.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class FreeWordSearchViewAppearanceMapper(
    containerAppearanceMapper: ContainerAppearanceMapper,
    iconImageAppearanceMapper: IconImageAppearanceMapper,
    listBorderAppearanceMapper: ListBorderAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper,
    editTextAppearanceMapper: EditTextAppearanceMapper,
)
