package li.yapp.sdk.features.ecconnect.domain.entity.components

/** A search condition the EC-connect list offers. */
class QueryParamInfo {
    /** A condition with one value chosen from several, such as a category. */
    data class SingleSelectionParam(val id: String, val name: String)
}
