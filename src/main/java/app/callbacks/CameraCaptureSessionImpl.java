/*
 * Declares what a capture session wrapper offers: its configuration and camera device, single and
 * burst capture submission, stopping repeats, finishing, closing and an opening future. It also
 * declares a StateCallback whose lifecycle hooks all do nothing by default.
 */
package app.callbacks;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraCaptureSessionImpl {
    /**
     * Every hook has an empty body, so subclasses override only the events they handle. Some hooks
     * receive the SyncCaptureSessionBase and others receive this interface.
     */
    abstract class StateCallback {

        public void onConfigured(@NonNull SyncCaptureSessionBase session) {
        }

        public void onReady(@NonNull SyncCaptureSessionBase session) {
        }

        public void onSessionStarted(@NonNull CameraCaptureSessionImpl cameraCaptureSession) {
        }

        public void onSessionEnded(@NonNull CameraCaptureSessionImpl cameraCaptureSession) {
        }

        public void onActive(@NonNull SyncCaptureSessionBase session) {
        }

        public void onCaptureQueueEmpty(@NonNull SyncCaptureSessionBase session) {
        }

        public void onClosed(@NonNull CameraCaptureSessionImpl cameraCaptureSession) {
        }

        public void onSurfacePrepared(@NonNull SyncCaptureSessionBase session, @NonNull Surface surface) {
        }
    }

    @NonNull
    cameracompat.CameraCaptureSessionCompat getSessionConfig();

    @NonNull
    CameraDevice getCameraDevice();

    /**
     * Declared to throw CameraAccessException, so each caller that submits a request must handle
     * camera access failures.
     */
    int captureSingleRequest(@NonNull CaptureRequest request,
                             @NonNull CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    @NonNull
    SyncCaptureSessionBase getCaptureSessionStateCallback();

    /**
     * Also throws CameraAccessException, like the capture submission methods.
     */
    void stopRepeating() throws CameraAccessException;

    void finish();

    @NonNull
    ListenableFuture<Void> getOpeningFuture();

    int captureBurstRequests(@NonNull ArrayList captureConfigs,
                             @NonNull CaptureListener captureListener) throws CameraAccessException;

    void close();
}
