/*
 * A checked exception whose message, cause and int code are fixed at construction.
 */
package cameraapi;

/** A capture failed; the code says how. */
public final class CaptureException extends Exception {
    public final int code;

    public CaptureException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
