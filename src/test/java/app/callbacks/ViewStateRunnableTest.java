package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cameraimpl.DeferredSurface;
import playerui.ControlsLayoutManager;
import processing.ProcessingStage;

/** Focus, the player controls' minimal mode, and the camera processing roles. */
@RunWith(RobolectricTestRunner.class)
public class ViewStateRunnableTest {

    @Test
    public void fieldTakesFocus() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditText field = new EditText(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(field);
        new ViewStateRunnable(5, field).run();
        assertTrue(field.hasFocus());
    }

    @Test
    public void minimalModeHidesMarkedControlsAndDropsTheProgressMargin() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout controls = new FrameLayout(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(controls);
        ControlsLayoutManager layout = new ControlsLayoutManager(controls);
        layout.controlsContainer = new View(activity);
        layout.progressView = new androidx.media3.ui.b_2(activity);
        layout.progressView.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        View play = new View(activity);
        View settings = new View(activity);
        settings.setTag("hideInMinimal");
        layout.shownViews.add(play);
        layout.shownViews.add(settings);
        layout.setMinimalMode(true);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.media3.ui.b_2 bar = (androidx.media3.ui.b_2) layout.progressView;
        assertEquals(0, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).bottomMargin);
        assertTrue(bar.l0);
        assertEquals(View.INVISIBLE, settings.getVisibility());
        assertEquals(View.VISIBLE, play.getVisibility());
        layout.setMinimalMode(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getResources().getDimensionPixelSize(li.yapp.sdk.R.dimen.exo_styled_progress_margin_bottom),
                ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).bottomMargin);
        assertFalse(bar.l0);
        assertEquals(1f, bar.k0, 0f);
        assertEquals(View.VISIBLE, settings.getVisibility());
        assertEquals(View.INVISIBLE, layout.controlsContainer.getVisibility());
    }

    @Test
    public void cameraProcessingRoles() {
        DeferredSurface surface = new DeferredSurface() {
            @Override
            protected concurrency.PendingFuture<android.view.Surface> provideSurface() {
                return futures.Futures.immediate(null);
            }
        };
        ProcessingCaptureSession.activeSurfaces.add(surface);
        new ViewStateRunnable(0, surface).run();
        assertFalse(ProcessingCaptureSession.activeSurfaces.contains(surface));
        ProcessingStage stage = new ProcessingStage();
        new ViewStateRunnable(2, stage).run();
        assertTrue(stage.finished);
        boolean[] called = {false};
        new ViewStateRunnable(1, (androidx.camera.core.n_2) () -> called[0] = true).run();
        assertTrue(called[0]);
    }
}
