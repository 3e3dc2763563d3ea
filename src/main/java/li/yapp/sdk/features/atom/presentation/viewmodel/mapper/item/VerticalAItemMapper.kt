/*
 * VerticalAItemMapper is declared empty: no properties, parameters or methods.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

class VerticalAItemMapper
