package cameraapi;

/** A camera state of the given type and error. */
public final class CameraStatusValue extends CameraStatus {
    private final int type;
    private final Throwable error;

    public CameraStatusValue(int type, Throwable error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Throwable getError() {
        return error;
    }
}
