/*
 * Declares the search screen's appearance mapper. It is composed from the container, icon image,
 * price text box, radio button and text mappers.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class SearchViewAppearanceMapper(
    containerAppearanceMapper: ContainerAppearanceMapper,
    iconImageAppearanceMapper: IconImageAppearanceMapper,
    priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper,
)
