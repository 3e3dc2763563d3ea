/*
 * Declares the mapper for EC-connect search items. It is built from Android Resources and six
 * appearance mappers: container, icon image, price text box, list border, radio button and text.
 * They are plain constructor parameters rather than properties, so the class keeps none of them as
 * state once it is built.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper

import android.content.res.Resources
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper

class SearchItemMapper(
    resources: Resources,
    containerAppearanceMapper: ContainerAppearanceMapper,
    iconImageAppearanceMapper: IconImageAppearanceMapper,
    priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    listBorderAppearanceMapper: ListBorderAppearanceMapper,
    radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper,
)
