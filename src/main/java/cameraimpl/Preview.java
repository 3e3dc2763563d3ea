/*
 * Groups the preview use case's nested types: its default settings holder and the provider that is
 * called when a surface is requested. Preview itself is never instantiated.
 */
package cameraimpl;

/** The camera preview use case (CameraX Preview). */
public final class Preview {
    private Preview() {
    }

    /** The preview's default settings. */
    public static final Defaults DEFAULT_CONFIG = new Defaults();

    /** Default settings of a preview. */
    public static final class Defaults {
    }

    /** Provides a surface for each surface request. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
