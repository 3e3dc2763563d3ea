/*
 * A namespace for camera control exceptions that is never instantiated. CanceledException is a
 * checked exception that carries only a message.
 */
package cameraapi;

/** Errors of camera control operations. */
public final class CameraControlErrors {
    private CameraControlErrors() {
    }

    /** The operation was cancelled, for example because the camera closed. */
    public static final class CanceledException extends Exception {
        public CanceledException(String message) {
            super(message);
        }
    }
}
