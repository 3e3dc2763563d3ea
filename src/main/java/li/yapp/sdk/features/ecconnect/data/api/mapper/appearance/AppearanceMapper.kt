package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class AppearanceMapper(
    private val listViewAppearanceMapper: ListViewAppearanceMapper,
    private val detailViewAppearanceMapper: DetailViewAppearanceMapper,
    private val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    private val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper,
)
