/*
 * Empty presentation-side class, distinct from the data-layer TitleBlockMapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

class TitleBlockMapper
