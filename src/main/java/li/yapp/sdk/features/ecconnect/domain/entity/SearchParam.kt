package li.yapp.sdk.features.ecconnect.domain.entity

/** The search conditions of the EC-connect item list; freeWord is null when no word is searched. */
data class SearchParam(
    val freeWord: String? = null,
)
