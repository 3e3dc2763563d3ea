package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class PriceTextBoxAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
)
