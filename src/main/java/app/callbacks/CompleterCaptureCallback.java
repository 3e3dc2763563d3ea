package app.callbacks;

import cameraapi.CameraControlErrors;
import cameraapi.CaptureException;
import futureadapter.FutureAdapter;

/** Completes a future when its capture request completes; fails it when the request fails or is cancelled. */
public final class CompleterCaptureCallback extends a0.k_2 {
    private final FutureAdapter.Completer completer;

    public CompleterCaptureCallback(FutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void a() {
        completer.setException(new CameraControlErrors.CanceledException(
                "Capture request is cancelled because camera is closed"));
    }

    @Override
    public void b(a0.s_2 result) {
        completer.set(null);
    }

    @Override
    public void c(a0.n_2 failure) {
        completer.setException(new CaptureException(2, "Capture request failed with reason " + failure.reason, null));
    }
}
