package androidx.camera.core;

/** A captured image. */
public final class j {
    public final int width;
    public final int height;

    public j(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
