/*
 * Inflates one list row and passes every change of the errors LiveData to a ListErrorObserver
 * built from the row's binding, appearance, component, context and hideBackground flag.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.form2.ListErrorObserver
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/** An item of a form2 list screen: it shows its component's errors as they change. */
class Form2ListItem(
    parent: ViewGroup,
    owner: LifecycleOwner,
    appearance: ListScreenAppearance,
    componentInfo: InputComponentInfo,
    errors: LiveData<List<Throwable>>,
    hideBackground: Boolean = false,
) {
    /**
     * Inflated unattached, so whoever holds the item must add binding.root to a parent.
     */
    val binding = ItemForm2ListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    init {
        // Tied to owner: updates arrive only while it is started or resumed, and they stop once it
        // is destroyed.
        errors.observe(owner, ListErrorObserver(hideBackground, binding, appearance, componentInfo, parent.context))
    }
}
