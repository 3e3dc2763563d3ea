/*
 * Holds a mutable entered value; null and empty both count as none.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/** An input component of a form2 screen and the value entered in it. */
open class InputComponentInfo(var value: String? = null) {
    fun hasValue(): Boolean = !value.isNullOrEmpty()
}
