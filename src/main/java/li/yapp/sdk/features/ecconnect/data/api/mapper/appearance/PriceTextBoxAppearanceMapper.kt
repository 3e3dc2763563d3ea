/*
 * Declares the price text box appearance mapper, composed from the container and text mappers.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class PriceTextBoxAppearanceMapper(
    containerAppearanceMapper: ContainerAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper,
)
