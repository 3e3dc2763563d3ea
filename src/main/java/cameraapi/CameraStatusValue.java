/*
 * An immutable pair of a status type code and an error, which may be null, both set once in the
 * constructor.
 */
package cameraapi;

/** A camera state of the given type and error. */
public final class CameraStatusValue extends CameraStatus {
    public final int type;
    public final Throwable error;

    public CameraStatusValue(int type, Throwable error) {
        this.type = type;
        this.error = error;
    }
}
