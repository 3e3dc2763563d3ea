/*
 * Declares the edit-text appearance mapper, built on a TextAppearanceMapper.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class EditTextAppearanceMapper(
    textAppearanceMapper: TextAppearanceMapper,
)
