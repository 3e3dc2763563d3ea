package li.yapp.sdk.features.atom.data.api.mapper

class ButtonAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
)
