/*
 * Declares CheckinMapper, a class with no members, state or behaviour.
 */
package li.yapp.sdk.features.shop.data.api.mapper

class CheckinMapper
