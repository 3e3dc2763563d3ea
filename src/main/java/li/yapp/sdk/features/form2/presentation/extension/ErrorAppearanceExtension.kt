/*
 * Turns a list of errors into one CharSequence, one message per line, tinted with the appearance's
 * textColor.
 */
package li.yapp.sdk.features.form2.presentation.extension

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance

/** One line per error, in the error colour; an error without a message reads as the generic one. */
fun ErrorAppearance.decorateErrorMessages(context: Context, errors: List<Throwable>): CharSequence {
    // With one message "Required" and one null message, the text is "Required", a newline, then
    // the form2_error_unknown string.
    val text = errors.joinToString("\n") { it.message ?: context.getString(R.string.form2_error_unknown) }
    return SpannableStringBuilder(text).apply {
        setSpan(ForegroundColorSpan(textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
