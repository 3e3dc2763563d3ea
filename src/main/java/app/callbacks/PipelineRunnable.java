/*
 * Deferred runnable that dispatches on kind; kind 0 calls the combined task's postCapture, and
 * every other kind does nothing when run.
 */
package app.callbacks;

/** Runs a pipeline step later; kind 0 runs the combined task's post-capture step. */
public final class PipelineRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PipelineRunnable(int kind, CapturePipeline.CombinedTask target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((CapturePipeline.CombinedTask) target).postCapture();
        }
    }
}
