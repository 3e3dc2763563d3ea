/*
 * Gathers one mapper per block kind: grid, horizontal scroll, carousel, title, title button,
 * button, point card and video. All eight must be built first.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

class BlockMapper(
    gridBlockMapper: GridBlockMapper,
    horizontalScrollBlockMapper: HorizontalScrollBlockMapper,
    carouselBlockMapper: CarouselBlockMapper,
    titleBlockMapper: TitleBlockMapper,
    titleButtonBlockMapper: TitleButtonBlockMapper,
    buttonBlockMapper: ButtonBlockMapper,
    pointCardBlockMapper: PointCardBlockMapper,
    videoBlockMapper: VideoBlockMapper,
)
