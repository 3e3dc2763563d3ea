/*
 * Needs the background and border mappers; LayoutAppearanceMapper takes it in turn.
 */
package li.yapp.sdk.features.atom.data.api.mapper

class GroupAppearanceMapper(
    backgroundAppearanceMapper: BackgroundAppearanceMapper,
    borderAppearanceMapper: BorderAppearanceMapper,
)
