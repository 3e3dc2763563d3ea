package androidx.camera.core;

/** A camera callback with no argument. */
public interface n_2 {
    void a();
}
