package androidx.camera.core;

/** The camera preview use case (CameraX Preview). */
public final class l_2 {
    private l_2() {
    }

    /** The preview's default settings. */
    public static final c_2 q = new c_2();

    /** Default settings of a preview. */
    public static final class c_2 {
    }

    /** Provides a surface for each surface request. */
    public interface d_2 {
        void b(q_2 request);
    }
}
