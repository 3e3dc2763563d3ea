package li.yapp.sdk.features.ecconnect.domain.entity

/** An item of the EC-connect list. */
data class SearchItem(val id: String, val name: String)
