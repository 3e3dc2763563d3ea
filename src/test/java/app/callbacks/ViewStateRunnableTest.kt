/*
 * Tests focus requests, ControlsLayoutManager's minimal mode and two camera processing roles,
 * driven either through ViewStateRunnable or through the layout manager directly. Each test gets a
 * fresh activity whose content root holds the views, so they are attached to a window. Mode
 * changes take effect on the main looper, so each check follows an idle.
 */
package app.callbacks

import android.os.Looper
import android.view.*
import android.widget.*
import androidx.fragment.app.FragmentActivity
import cameraimpl.DeferredSurface
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import playerui.ControlsLayoutManager
import processing.ProcessingStage

/** Focus, the player controls' minimal mode, and the camera processing roles. */
@RunWith(RobolectricTestRunner::class)
class ViewStateRunnableTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val root = activity.findViewById<FrameLayout>(android.R.id.content)!!

    @Test
    fun fieldTakesFocus() {
        val field = EditText(activity).also { root.addView(it) }
        // Running with 5 and the field gives the field focus.
        ViewStateRunnable(5, field).run()
        assertTrue(field.hasFocus())
    }

    @Test
    fun minimalModeHidesMarkedControlsAndDropsTheProgressMargin() {
        val layout = ControlsLayoutManager(FrameLayout(activity).also { root.addView(it) })
        val bar = playerui.DefaultTimeBar(activity).apply { layoutParams = ViewGroup.MarginLayoutParams(10, 10) }
        val play = View(activity)
        // The hideInMinimal tag marks this view to turn invisible in minimal mode; play has no tag
        // and stays visible.
        val settings = View(activity).apply { tag = "hideInMinimal" }
        // setMinimalMode acts on these assigned views: the controls container, the progress bar
        // and the list of shown views.
        layout.controlsContainer = View(activity)
        layout.progressView = bar
        layout.shownViews.addAll(listOf(play, settings))
        layout.setMinimalMode(true)
        shadowOf(Looper.getMainLooper()).idle()
        // Minimal mode sets the bar's bottom margin to 0.
        assertEquals(0, (bar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        assertTrue(bar.l0)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(play.visibility, settings.visibility))
        layout.setMinimalMode(false)
        shadowOf(Looper.getMainLooper()).idle()
        // Leaving minimal mode restores the bottom margin from the
        // exo_styled_progress_margin_bottom dimension resource.
        assertEquals(activity.resources.getDimensionPixelSize(li.yapp.sdk.R.dimen.exo_styled_progress_margin_bottom),
            (bar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        assertFalse(bar.l0)
        assertEquals(1f, bar.k0, 0f)
        // After leaving minimal mode the settings view is visible again and the controls container
        // becomes invisible.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(settings.visibility, layout.controlsContainer.visibility))
    }

    @Test
    fun cameraProcessingRoles() {
        val surface = object : DeferredSurface() {}
        // activeSurfaces is a shared static collection, so the test adds the surface itself and
        // checks that running with 0 removes it.
        ProcessingCaptureSession.activeSurfaces.add(surface)
        ViewStateRunnable(0, surface).run()
        assertFalse(ProcessingCaptureSession.activeSurfaces.contains(surface))
        val stage = ProcessingStage()
        // Running with 2 marks the stage finished.
        ViewStateRunnable(2, stage).run()
        assertTrue(stage.finished)
    }
}
