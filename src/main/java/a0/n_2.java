package a0;

/** Why a capture failed (the platform's CaptureFailure reason). */
public final class n_2 {
    public final int reason;

    public n_2(int reason) {
        this.reason = reason;
    }
}
