/*
 * Wraps one platform camera capture session behind an internal session interface.
 * openCaptureSession builds a regular session configuration whose state callback runs on the
 * executor, and returns a future from a session opener given this object, the surfaces and compat
 * wrappers. The platform callback later stores the session, calls the configured hook, and
 * completes or fails that future through a completer taken once under the lock. Capture, stop and
 * close calls go straight to the stored session, so they depend on a successful configure first.
 */
package app.callbacks;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import cameracompat.CameraCaptureSessionCompat;
import cameracompat.CameraDeviceCompat;
import cameracompat.SessionConfigurationCompat;
import cameraimpl.DeferredSurface;
import com.google.common.util.concurrent.ListenableFuture;
import futureadapter.FutureAdapter;
import futures.Futures;

/** A capture session on the platform camera, opened on surfaces that it holds while open. */
public class SyncCaptureSessionBase extends CameraCaptureSessionImpl.StateCallback implements CameraCaptureSessionImpl {
    /**
     * Guards the completer and held-surface fields, so that taking and releasing each read and
     * clear them as one step.
     */
    public final Object lock = new Object();
    public List heldSurfaces;
    public FutureAdapter.Completer openCaptureSessionCompleter;
    private final Executor executor;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    /**
     * Starts as an already completed future, so getOpeningFuture returns a value before any open.
     */
    private ListenableFuture<Void> openCaptureSessionFuture = Futures.immediate(null);

    public SyncCaptureSessionBase(Executor executor) {
        this.executor = executor;
    }

    /** Opens the session on the device with the outputs, holding the surfaces while it is open. */
    public ListenableFuture<Void> openCaptureSession(CameraDevice device, List<OutputConfiguration> outputs,
            List<DeferredSurface> surfaces) {
        // Stored before opening, so getCameraDevice answers while the session is still being
        // configured.
        cameraDevice = device;
        SessionConfiguration configuration = new SessionConfiguration(SessionConfiguration.SESSION_REGULAR,
                outputs, executor, platformCallback);
        return openCaptureSessionFuture = FutureAdapter.getFuture(new CaptureSessionOpener(this, surfaces, new CameraDeviceCompat(device),
                new SessionConfigurationCompat(configuration)));
    }

    private final CameraCaptureSession.StateCallback platformCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(CameraCaptureSession session) {
            // Stored before the hook and the completer run, so anything they trigger can already
            // capture on this session.
            captureSession = session;
            SyncCaptureSessionBase.this.onConfigured(SyncCaptureSessionBase.this);
            // Completed last, after the configured hook has returned.
            takeCompleter().set(null);
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            // On failure the session is not stored; only the opening future fails.
            takeCompleter().setException(new IllegalStateException("onConfigureFailed"));
        }
    };

    private FutureAdapter.Completer takeCompleter() {
        // Read-and-clear under the lock hands the completer out at most once.
        synchronized (lock) {
            FutureAdapter.Completer completer = openCaptureSessionCompleter;
            openCaptureSessionCompleter = null;
            return completer;
        }
    }

    /** Lets go of the surfaces held for the session. */
    public void releaseHeldSurfaces() {
        synchronized (lock) {
            // Null means nothing is held or the surfaces were already released, so a second
            // release does nothing.
            if (heldSurfaces != null) {
                for (Object surface : heldSurfaces) {
                    ((DeferredSurface) surface).decrementUseCount();
                }
                // Cleared so that each surface's use count is decremented only once per hold.
                heldSurfaces = null;
            }
        }
    }

    @Override
    public CameraCaptureSessionCompat getSessionConfig() {
        return new CameraCaptureSessionCompat(captureSession);
    }

    @Override
    public CameraDevice getCameraDevice() {
        return cameraDevice;
    }

    @Override
    public int captureSingleRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return captureSession.captureSingleRequest(request, executor, listener);
    }

    @Override
    public SyncCaptureSessionBase getCaptureSessionStateCallback() {
        return this;
    }

    @Override
    public void stopRepeating() throws CameraAccessException {
        captureSession.stopRepeating();
    }

    @Override
    public void finish() {
        // Finishing only lets go of the surfaces; the platform session stays open until close.
        releaseHeldSurfaces();
    }

    @Override
    public ListenableFuture<Void> getOpeningFuture() {
        return openCaptureSessionFuture;
    }

    @Override
    public int captureBurstRequests(ArrayList captureConfigs, CaptureListener captureListener)
            throws CameraAccessException {
        return captureSession.captureBurstRequests(captureConfigs, executor, captureListener);
    }

    @Override
    public void close() {
        // Closes the platform session but does not release the held surfaces; finish does that.
        captureSession.close();
    }
}
