/*
 * Packs several unrelated deferred actions into one Runnable. The id given at construction decides
 * how target is cast and what is called on it when run executes. The actions range from cancelling
 * a capture callback or quitting a handler thread to delivering a Lottie result to its listeners
 * or re-enabling clicks on a view model. Any id outside 0–6 reaches the default branch, which
 * expects a shop map fragment. A target of the wrong type for its id throws ClassCastException.
 */
package app.callbacks;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Iterator;

import cameraimpl.SurfaceRequest;
import lottie.LottieListener;
import lottie.LottieResult;
import lottie.LottieTask;
import playerui.PlayerControlView;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

// Runs one of several small tasks, selected by id, on a target.
public final class LifecycleRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 through 6 each have a case; any other value, including a
     * negative one, uses the default.
     */
    public final int id;
    public final Object target;

    public LifecycleRunnable(int id, Object target)
    {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (id) {
            case 0:
            {
                cameraimpl.CameraCaptureCallback callback = (cameraimpl.CameraCaptureCallback) target;
                callback.onCaptureCancelled();
            }
            break;
            case 1:
            {
                Runnable callback = (Runnable) target;
                callback.run();
            }
            break;
            case 2:
            {
                HandlerThread handlerThread = (HandlerThread) target;
                // quitSafely lets messages that are already due finish before the thread's looper
                // stops.
                handlerThread.quitSafely();
            }
            break;
            case 3:
            {
                SurfaceRequest request = (SurfaceRequest) target;
                // The true argument allows interrupting the task that would supply the surface, if
                // one is running.
                request.surfaceFuture.cancel(true);
            }
            break;
            case 4:
            {
                PlayerControlView playerView = (PlayerControlView) target;

                playerView.updateProgress();
            }
            break;
            case 5:
            {
                LottieTask task = (LottieTask) target;
                LottieResult result = task.result;
                // A task without a result yet does nothing here, and no listener is notified.
                if (result == null) {
                    return;
                }
                Object value = result.value;
                // A non-null value counts as success. Otherwise the stored exception is delivered,
                // even when it is null.
                if (value != null) {
                    // Success: notify every registered result listener.
                    synchronized (task) {
                        // Iterating over a copy means a listener that adds or removes listeners
                        // inside onResult does not disturb this loop.
                        Iterator listener = new ArrayList(task.successListeners).iterator();
                        while (listener.hasNext()) {
                            ((LottieListener) listener.next()).onResult(value);
                        }
                    }
                } else {
                    // Failure: notify failure listeners, or log if there are none.
                    Throwable throwable = result.exception;
                    synchronized (task) {
                        // The failure listeners are copied for the same reason as the success
                        // listeners. The warning fires only when the copy is empty.
                        ArrayList arrayList = new ArrayList(task.failureListeners);

                        if (arrayList.isEmpty()) {
                            lottie.LottieLogger.warning("Lottie encountered an error but no failure listener was added:", throwable);
                        } else {
                            Iterator listener2 = arrayList.iterator();
                            while (listener2.hasNext()) {
                                ((LottieListener) listener2.next()).onResult(throwable);
                            }
                        }
                    }
                }
            }
            break;
            case 6:
            {
                YLPhotoFrameViewModel viewModel = (YLPhotoFrameViewModel) target;

                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Only the click flag is restored; nothing else on the view model changes.
                viewModel.clickEnabled = true;
            }
            break;
            default:
            {
                YLShopMapFragment fragment = (YLShopMapFragment) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requestDetail is called only while the fragment is in the Map transition type.
                // In any other type run does nothing.
                if (fragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                    fragment.requestDetail();
                }
            }
            break;
        }
    }
}
