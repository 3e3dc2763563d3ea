/*
 * Runs a pluggable effect on captured images. submit hands a request to the executor, while
 * process applies the effect to the request's image on whichever thread calls it and lets
 * CaptureException propagate.
 */
package processing;

import java.util.concurrent.Executor;

import app.callbacks.CommandRunnable;
import cameraapi.CaptureException;

/** Post-processes captured images off the main thread with its effect. */
public final class ImageProcessorNode {
    /** Turns one image into another; may fail. */
    public interface Effect {
        cameraimpl.CapturedImage apply(cameraimpl.CapturedImage image) throws CaptureException;
    }

    /** One image to process and whom to tell. */
    public static final class Request {
        public final cameraimpl.CapturedImage image;
        /**
         * Returned unchanged by getCallback to whoever completes the request.
         */
        private final ProcessingCallback callback;

        public Request(cameraimpl.CapturedImage image, ProcessingCallback callback) {
            this.image = image;
            this.callback = callback;
        }

        public ProcessingCallback getCallback() {
            return callback;
        }
    }

    private final Effect effect;
    private final Executor executor;

    public ImageProcessorNode(Effect effect, Executor executor) {
        this.effect = effect;
        this.executor = executor;
    }

    /** Processes the request on the node's executor. */
    public void submit(Request request) {
        // Returns at once; the work runs on the executor's thread.
        executor.execute(new CommandRunnable(2, this, request));
    }

    public cameraimpl.CapturedImage process(Request request) throws CaptureException {
        return effect.apply(request.image);
    }
}
