/*
 * Needs only a BackgroundAppearanceMapper; LayoutAppearanceMapper takes it at construction.
 */
package li.yapp.sdk.features.atom.data.api.mapper

class SpaceAppearanceMapper(
    backgroundAppearanceMapper: BackgroundAppearanceMapper,
)
