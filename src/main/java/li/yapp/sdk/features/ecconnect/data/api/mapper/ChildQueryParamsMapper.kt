/*
 * Declares ChildQueryParamsMapper, a mapper class taking no constructor arguments.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper

class ChildQueryParamsMapper
