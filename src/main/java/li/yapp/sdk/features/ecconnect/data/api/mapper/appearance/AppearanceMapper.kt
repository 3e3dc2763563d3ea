/*
 * Declares the top appearance mapper, composed from the list, detail, search and free-word search
 * screen mappers.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class AppearanceMapper(
    listViewAppearanceMapper: ListViewAppearanceMapper,
    detailViewAppearanceMapper: DetailViewAppearanceMapper,
    searchViewAppearanceMapper: SearchViewAppearanceMapper,
    freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper,
)
