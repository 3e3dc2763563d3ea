/*
 * Packages a processing callback and a captured image into a Runnable, so the callback can be
 * handed to an executor or handler and invoked later.
 */
package cameracompat;

import processing.ProcessingCallback;

/** Tells a processing callback its processed image. */
public final class CompatRunnable implements Runnable {
    private final int kind;
    private final ProcessingCallback callback;
    private final cameraimpl.CapturedImage image;

    /**
     * The image reference is stored as given and passed to the callback on every run, so running
     * the task twice delivers the image twice.
     */
    public CompatRunnable(int kind, ProcessingCallback callback, cameraimpl.CapturedImage image) {
        this.kind = kind;
        this.callback = callback;
        this.image = image;
    }

    @Override
    public void run() {
        callback.onImageCaptured(image);
    }
}
