/*
 * Each instance holds a kind and two objects, and run casts both to the types that kind expects
 * before doing one deferred step. The steps are: submitting a camera session update, dispatching a
 * session callback, processing an image, releasing an audio track, delivering a render event,
 * running a queued command, notifying player state listeners, reporting a ready module, or
 * updating one of three app screens. Values 0 to 9 pick a branch, and any other kind is treated as
 * the stampcard error case.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioTrack;

import androidx.viewpager2.widget.ViewPager2;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler;

import java.util.List;

import cameraapi.CaptureException;
import cameracompat.CompatRunnable;
import cameracompat.SessionCallbacks;
import cameracompat.SessionCompat;
import executors.CameraExecutors;
import futureadapter.FutureAdapter;
import futures.Futures;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.shop.domain.entity.YLShopCell;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;
import mediaaudio.AudioSinkImpl;
import mediarender.RenderDispatcher;
import mediautil.ConditionSignal;
import processing.ImageProcessorNode;
import processing.ProcessingCallback;
import remote.ApiResponse;
import runtimechecks.ParamChecks;
import youtubelisteners.PlayerStateListener;
import youtubeplayer.PlayerBridge;
import youtubeplayer.PlayerState;

/** Runs one of several deferred tasks on a target and an argument, chosen by kind. */
public final class CommandRunnable implements Runnable {
    public final int kind;
    /**
     * Each kind reads this as a different type, so a mismatch with kind throws ClassCastException
     * in run.
     */
    public final Object target;
    public final Object argument;

    public CommandRunnable(int kind, Object target,
            Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                CameraControlImpl session = (CameraControlImpl) target;
                FutureAdapter.Completer completer = (FutureAdapter.Completer) argument;
                // The returned id tells the resolver which session update to wait for. Its
                // future's outcome is then passed to the completer through the immediate executor.
                long sessionUpdateId = session.submitSessionConfig();
                Futures.propagate(true,
                        FutureAdapter.getFuture(new SessionUpdateResolver(session, sessionUpdateId)),
                        completer, CameraExecutors.immediate());
                return;
            }
            case 1 -> {
                SessionCompat.CallbackExecutorWrapper wrapper = (SessionCompat.CallbackExecutorWrapper) target;
                CameraCaptureSession captureSession = (CameraCaptureSession) argument;
                SessionCallbacks.dispatch(wrapper.wrapped, captureSession);
                return;
            }
            case 2 -> {
                ImageProcessorNode node = (ImageProcessorNode) target;
                ImageProcessorNode.Request request = (ImageProcessorNode.Request) argument;
                node.getClass();
                // The callback is fetched before processing, so both the success and failure paths
                // can report to it on the main thread.
                ProcessingCallback callback = request.getCallback();

                try {
                    request.getCallback().getClass();
                    cameraimpl.CapturedImage result = node.process(request);
                    CameraExecutors.mainThread().execute(new CompatRunnable(2, callback, result));
                } catch (CaptureException captureException) {
                    CameraExecutors.mainThread().execute(new CameraRunnable(2, callback, captureException));
                } catch (RuntimeException runtimeException) {
                    // Any other RuntimeException is wrapped with code 0 so the callback still
                    // hears of it. Errors that are not exceptions are not caught here.
                    CaptureException failure = new CaptureException(0, "Processing failed.", runtimeException);
                    CameraExecutors.mainThread().execute(new CameraRunnable(2, callback, failure));
                }

                return;
            }
            case 3 -> {
                AudioTrack audioTrack = (AudioTrack) target;
                ConditionSignal audioTimestampVerifier = (ConditionSignal) argument;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    audioTimestampVerifier.open();
                    synchronized (AudioSinkImpl.releaseLock) {
                        // The last pending release shuts down the shared executor and clears it.
                        // This happens under the lock so that concurrent releases count correctly.
                        if (--AudioSinkImpl.pendingReleases == 0) {
                            AudioSinkImpl.releaseExecutor.shutdown();
                            AudioSinkImpl.releaseExecutor = null;
                        }
                    }
                }

                return;
            }
            case 4 -> {
                RenderDispatcher.PendingEvent event = (RenderDispatcher.PendingEvent) target;
                ((RenderDispatcher) argument).deliver(event.type, event.payload);
                return;
            }
            case 5 -> {
                Runnable command = (Runnable) target;
                executors.TransactionExecutor executor = (executors.TransactionExecutor) argument;
                ParamChecks.checkNotNull(command, "$command");
                ParamChecks.checkNotNull(executor, "this$0");
                try {
                    command.run();
                } finally {
                    // Scheduling the next command in finally keeps the queue moving when a command
                    // throws.
                    executor.scheduleNext();
                }

                return;
            }
            case 6 -> {
                PlayerBridge bridge = (PlayerBridge) target;
                PlayerState playerState = (PlayerState) argument;
                ParamChecks.checkNotNull(bridge, "this$0");
                ParamChecks.checkNotNull(playerState, "$playerState");
                PlayerBridge.Owner owner = bridge.owner;
                // Each listener gets the owner's instance together with the same new state.
                for (PlayerStateListener listener : owner.getListeners()) {
                    listener.onStateChange(owner.getInstance(), playerState);
                }

                return;
            }
            case 7 -> {
                ModuleReadyHandler.notifyReady((ModuleReadyHandler) target, (ModuleInterface) argument);
                return;
            }
            case 8 -> {
                YLPointCardFragment.BackgroundImageAdapter adapter =
                        (YLPointCardFragment.BackgroundImageAdapter) target;
                ViewPager2 viewPager = (ViewPager2) argument;
                ParamChecks.checkNotNull(adapter, "$adapter");
                ParamChecks.checkNotNull(viewPager, "$viewPager");
                // Starts near the middle of the item range, aligned to the first image.
                if (!adapter.getImages().isEmpty()) {
                    // The empty check avoids a modulo by zero. For example, 1000 items and 3
                    // images give 500 - 500 % 3 = 498, a multiple of 3, so the first image shows;
                    // the jump is not animated.
                    viewPager.setCurrentItem(adapter.getItemCount() / 2 - adapter.getItemCount() / 2 % adapter.getImages().size(), false);
                }
                return;
            }
            case 9 -> {
                YLShopFragment fragment = (YLShopFragment) target;
                YLShopListCell cell = (YLShopListCell) argument;

                ParamChecks.checkNotNull(fragment, "this$0");
                ParamChecks.checkNotNull(cell, "$cell");
                // The section's cells come from the view model and replace those at the cell's
                // section index.
                List<YLShopCell> cells = fragment.getViewModel().getSectionCells(cell);
                int sectionIndex = cell.getSectionIndex();
                fragment.sectionAdapter.setSectionCells(cells, sectionIndex);
                return;
            }
            default -> {
                YLStampcardFragment fragment = (YLStampcardFragment) target;
                ApiResponse response = (ApiResponse) argument;
                ParamChecks.checkNotNull(fragment, "this$0");
                ParamChecks.checkNotNull(response, "$response");
                YLStampcardFragment.showStampErrorDialog(fragment, response);
                return;
            }
        }
    }
}
