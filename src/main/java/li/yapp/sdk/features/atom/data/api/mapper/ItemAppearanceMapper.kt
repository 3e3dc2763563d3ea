package li.yapp.sdk.features.atom.data.api.mapper

class ItemAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val disclosureIndicatorAppearanceMapper: DisclosureIndicatorAppearanceMapper,
)
