/*
 * On failure, stores the time captured when the log was requested into the detector's
 * lastFailureTime, which logSequence checks; the exception itself is ignored.
 */
package ads;

import listeners.FailureListener;

public final class SequenceFailureListener implements FailureListener {
    public final VisionDetector detector;
    public final long failureTime;

    public SequenceFailureListener(VisionDetector detector, long failureTime) {
        this.detector = detector;
        this.failureTime = failureTime;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.detector.lastFailureTime.set(this.failureTime);
    }
}
