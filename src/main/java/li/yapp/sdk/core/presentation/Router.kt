package li.yapp.sdk.core.presentation

import com.google.gson.Gson

/**
 * Keeps a Gson as a private property and declares nothing else.
 */
class Router(
    private val gson: Gson,
)
