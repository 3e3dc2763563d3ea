/*
 * Tests how a Form2ListItem reacts to its errors LiveData. The background switches among the
 * error, complete and incomplete shapes, and the error message shows the error texts. With a
 * hidden background, only the message changes. The item's state follows both errors and info's
 * value, so the test sets info.value first and then publishes errors again to make the item
 * update.
 */
package app.form2

import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.view.Form2ListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListErrorObserverTest {
    private val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
    private val appearance = ListScreenAppearance(
        itemCompleteBackground = ShapeAppearance(GREEN, GREEN, 1, 4f),
        itemIncompleteBackground = ShapeAppearance(GRAY, GRAY, 1, 4f),
        error = ErrorAppearance(ShapeAppearance(PINK, RED, 2, 4f), RED),
    )
    private val errors = MutableLiveData<List<Throwable>>()
    private val info = InputComponentInfo()

    /**
     * Errors set through errors.value are dispatched synchronously on the main thread, so each
     * assertion sees the item already updated.
     */
    private fun item(hideBackground: Boolean) = Form2ListItem(FrameLayout(activity), activity, appearance, info, errors, hideBackground)

    /**
     * Reads the fill color of the root's GradientDrawable; this throws if the root has no such
     * drawable or no color set.
     */
    private fun Form2ListItem.background() = (binding.root.background as GradientDrawable).color!!.defaultColor

    @Test
    fun errorsThenValueDecideBackgroundAndMessage() {
        val item = item(hideBackground = false)
        errors.value = listOf(IllegalArgumentException("Required"), IllegalStateException())
        assertEquals(PINK, item.background())
        // Messages are joined with newlines, and the exception without a message adds the generic
        // line.
        assertEquals("Required\nPlease check this field.", item.binding.errorMessage.text.toString())

        errors.value = emptyList()
        // With no errors and no value, the incomplete background returns and the message clears.
        assertEquals(GRAY, item.background())
        assertEquals("", item.binding.errorMessage.text.toString())

        info.value = "Taro"
        errors.value = emptyList()
        // Once info has a value, an empty error list gives the complete background, but a new
        // error still brings back the error shape.
        assertEquals(GREEN, item.background())
        errors.value = listOf(IllegalArgumentException("Too long"))
        assertEquals(PINK, item.background())
    }

    @Test
    fun hiddenBackgroundOnlyChangesTheMessage() {
        val item = item(hideBackground = true)
        errors.value = listOf(IllegalArgumentException("Required"))
        // The root gets no background at all, not merely an unchanged one.
        assertNull(item.binding.root.background)
        assertEquals("Required", item.binding.errorMessage.text.toString())
    }

    private companion object {
        const val GREEN = 0xFF00A000.toInt()
        const val GRAY = 0xFF808080.toInt()
        const val PINK = 0xFFFFE0E0.toInt()
        const val RED = 0xFFD00000.toInt()
    }
}
