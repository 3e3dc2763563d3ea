/*
 * A checked exception carrying an int error code and the underlying cause. With a non-null cause,
 * the detail message is the cause's toString.
 */
package cameraapi;

/**
 * The camera could not be set up. Codes: 0 unknown, 1 disabled, 2 disconnected, 3 error, 4 in use,
 * 5 too many cameras in use, 6 unavailable in do-not-disturb mode.
 */
public final class CameraInitException extends Exception {
    public final int errorCode;

    public CameraInitException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
