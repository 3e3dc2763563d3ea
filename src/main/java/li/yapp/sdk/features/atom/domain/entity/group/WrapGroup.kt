/*
 * WrapGroup is declared empty: no properties, constructor parameters or methods.
 */
package li.yapp.sdk.features.atom.domain.entity.group

class WrapGroup
