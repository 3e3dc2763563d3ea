package li.yapp.sdk.core.util

import java.util.Date

/** A date the backend sends in ISO 8601 form. */
data class YLISO8601Date(val date: Date)
