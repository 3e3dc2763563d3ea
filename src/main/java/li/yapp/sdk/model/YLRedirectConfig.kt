/*
 * Calls must run in the order from(context), fakeEntry(url), redirect(). A config that never got
 * an entry makes redirect return without doing anything.
 */
package li.yapp.sdk.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Sends the user to where an entry leads. A URL from outside (a push) becomes a fake entry whose one
 * link is the URL; redirecting it opens that address.
 */
class YLRedirectConfig private constructor(private val context: Context) {
    private var entry: YLEntry? = null

    fun fakeEntry(url: String): YLRedirectConfig = apply {
        entry = YLEntry().apply { link = listOf(YLLink(url)) }
    }

    fun redirect() {
        // Only the first link counts. A null entry, an empty list or a null href ends the call
        // silently.
        val href = entry?.link?.firstOrNull()?.href ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(href))
        // Starting an activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun from(context: Context) = YLRedirectConfig(context)
    }
}
