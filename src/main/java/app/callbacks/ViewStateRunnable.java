/*
 * Runs one deferred step chosen by kind: forgetting a deferred surface, running a wrapped
 * runnable, finishing a processing stage, touching a pipeline stage, laying out player controls,
 * or focusing a text field. Most of the work is in kind 4. It reads the layout manager's minimal
 * mode and UX state and sets visibility, a bottom margin and the time bar's state to match. Arrow
 * cases do not fall through, so exactly one step runs per call.
 */
package app.callbacks;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;

import cameraimpl.DeferredSurface;
import li.yapp.sdk.R;
import pipeline.PipelineStage;
import playerui.ControlsLayoutManager;
import playerui.DefaultTimeBar;
import processing.ProcessingStage;

/** Runs one of several small tasks on its target, chosen by kind. */
public final class ViewStateRunnable implements Runnable {
    public final int kind;
    /**
     * Cast to the type the kind expects, so a mismatch throws ClassCastException.
     */
    public final Object target;

    public ViewStateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                var e = (DeferredSurface) target;
                // Removes the surface from a static set shared by all ProcessingCaptureSession
                // instances.
                ProcessingCaptureSession.activeSurfaces.remove(e);
            }
            case 1 -> {
                var e = (Runnable) target;
                e.run();
            }
            case 2 -> {
                var e = (ProcessingStage) target;
                e.finish();
            }
            case 3 -> {
                var e = (PipelineStage) target;
                e.getClass();
            }
            case 4 -> {
                var e = (ControlsLayoutManager) target;
                View controlsContainer = e.controlsContainer;
                if (controlsContainer != null) {
                    // The container is visible only in minimal mode and is invisible otherwise, so
                    // it still keeps its layout space.
                    controlsContainer.setVisibility(e.minimalMode ? View.VISIBLE : View.INVISIBLE);
                }

                View subtitleView = e.progressView;
                if (subtitleView != null) {
                    int dimensionPixelSize = e.controlView.getResources()
                            .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams) subtitleView.getLayoutParams();
                    if (params != null) {
                        // Minimal mode drops the bottom margin to zero. Otherwise the margin uses
                        // the styled progress margin dimension.
                        params.bottomMargin = e.minimalMode ? 0 : dimensionPixelSize;
                        subtitleView.setLayoutParams(params);
                    }
                    if (subtitleView instanceof DefaultTimeBar) {
                        DefaultTimeBar surface = (DefaultTimeBar) subtitleView;
                        // Each branch cancels a running animator first, so the animator cannot
                        // overwrite the values set next.
                        if (e.minimalMode) {
                            ValueAnimator animator = surface.j0;
                            if (animator.isStarted()) {
                                animator.cancel();
                            }
                            surface.l0 = true;
                            surface.k0 = 0.0F;
                            surface.invalidate(surface.d);
                        } else {
                            int uxState = e.uxState;
                            // UX state 1 sets l0 to false and k0 to 0, and state 3 leaves the bar
                            // as it is. Any other state sets l0 to false and k0 to 1.
                            if (uxState == 1) {
                                ValueAnimator animator = surface.j0;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                surface.l0 = false;
                                surface.k0 = 0.0F;
                                surface.invalidate(surface.d);
                            } else if (uxState != 3) {
                                ValueAnimator animator = surface.j0;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                surface.l0 = false;
                                surface.k0 = 1.0F;
                                surface.invalidate(surface.d);
                            }
                        }
                    }
                }

                for (View view : (ArrayList<View>) e.shownViews) {
                    // A view is hidden only in minimal mode and only if the manager marks it, and
                    // every other view is shown.
                    view.setVisibility(e.minimalMode && ControlsLayoutManager.hiddenInMinimalMode(view)
                            ? View.INVISIBLE : View.VISIBLE);
                }
            }
            default -> {
                var e = (EditText) target;
                e.requestFocus();
            }
        }
    }
}
