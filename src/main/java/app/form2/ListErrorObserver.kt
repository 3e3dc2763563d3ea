/*
 * Observes a form list item's error list, restyling the item's root view and rewriting its error
 * text each time the observed list changes.
 */
package app.form2

import android.content.Context

import androidx.lifecycle.Observer

import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape

class ListErrorObserver(
    val hideBackground: Boolean,
    val binding: ItemForm2ListBinding,
    val appearance: ListScreenAppearance,
    val componentInfo: InputComponentInfo,
    val context : Context
) : Observer<List<Throwable>> {
    override fun onChanged(t: List<Throwable>) {
        if (!hideBackground) {
            this.binding.root.setBackgroundShape(
                if (t.isNotEmpty()) {
                    appearance.error.background
                } else if (componentInfo.hasValue()) {
                    appearance.itemCompleteBackground
                } else {
                    appearance.itemIncompleteBackground
                }
            )
        }
        // This runs even when hideBackground is true and when the list is empty, so the text
        // always follows the latest list.
        binding.errorMessage.text = appearance.error.decorateErrorMessages(context, t)
    }

}
