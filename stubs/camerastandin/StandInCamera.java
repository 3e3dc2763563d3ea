/*
 * Adds each CaptureSettings it receives to requests, in the order received. It completes every
 * capture callback of each one at once, so a test can read what was sent.
 */
package camerastandin;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CameraControlImpl;
import cameraimpl.CaptureSettings;

/**
 * Stands in for the camera device, which this machine lacks. It keeps each capture request that
 * CameraControlImpl sends and reports it captured. It carries no session (Robolectric's camera
 * does): opening one on it fails as on a disconnected camera.
 */
public final class StandInCamera extends CameraDevice implements CameraControlImpl.ControlUpdateCallback {
    public final List<CaptureSettings> requests = new ArrayList<>();

    @Override
    public void onCameraControlCaptureRequests(List<CaptureSettings> captureSettings) {
        for (CaptureSettings settings : captureSettings) {
            requests.add(settings);
            for (cameraimpl.CameraCaptureCallback callback : settings.captureCallbacks) {
                callback.onCaptureCompleted(new cameraimpl.CameraCaptureResult(null));
            }
        }
    }

    private static CameraAccessException disconnected() {
        return new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
    }

    @Override
    public String getId() {
        return "stand-in";
    }

    @Override
    public void createCaptureSession(SessionConfiguration config) throws CameraAccessException {
        throw disconnected();
    }

    @Override
    public void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback,
            Handler handler) throws CameraAccessException {
        throw disconnected();
    }

    @Override
    public void createCaptureSessionByOutputConfigurations(List<OutputConfiguration> outputs,
            CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
        throw disconnected();
    }

    @Override
    public void createReprocessableCaptureSession(InputConfiguration input, List<Surface> outputs,
            CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
        throw disconnected();
    }

    @Override
    public void createReprocessableCaptureSessionByConfigurations(InputConfiguration input,
            List<OutputConfiguration> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
            throws CameraAccessException {
        throw disconnected();
    }

    @Override
    public void createConstrainedHighSpeedCaptureSession(List<Surface> outputs,
            CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
        throw disconnected();
    }

    @Override
    public void createCustomCaptureSession(InputConfiguration input, List<OutputConfiguration> outputs,
            int operatingMode, CameraCaptureSession.StateCallback callback, Handler handler)
            throws CameraAccessException {
        throw disconnected();
    }

    @Override
    public CaptureRequest.Builder createCaptureRequest(int templateType) throws CameraAccessException {
        throw disconnected();
    }

    @Override
    public CaptureRequest.Builder createReprocessCaptureRequest(TotalCaptureResult inputResult)
            throws CameraAccessException {
        throw disconnected();
    }

    /**
     * Does nothing here. A real CameraDevice's close releases the device and calls onClosed on its
     * state callback.
     */
    @Override
    public void close() {
    }
}
