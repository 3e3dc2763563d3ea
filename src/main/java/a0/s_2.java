package a0;

import android.hardware.camera2.CaptureResult;

/** The result of one completed capture. */
public final class s_2 {
    public final CaptureResult captureResult;

    public s_2(CaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
