/*
 * Pairs a surface future with the completer that fulfils it. Building surfaceFuture captures the
 * completer, and provideSurface later completes the future with a surface.
 */
package cameraimpl;

import android.view.Surface;

import futureadapter.FutureAdapter;
import futures.FutureChain;

/** A camera's request for a surface to draw its preview on (CameraX SurfaceRequest). */
public final class SurfaceRequest {
    /**
     * Assigned while surfaceFuture is built, and used by provideSurface to complete that future.
     */
    private FutureAdapter.Completer<Surface> completer;
    /** Completes with the surface provided; cancelled when none will be. */
    public final FutureChain<Surface> surfaceFuture = FutureAdapter.getFuture(c -> {
        completer = c;
        return "SurfaceRequest-surface";
    });

    public boolean provideSurface(Surface surface) {
        // Returns the completer's own result for the set call.
        return completer.set(surface);
    }

    /** Told how the camera's frames map onto the surface. */
    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo info);
    }

    /** The crop and rotation of the frames on the surface. */
    public static final class TransformationInfo {
    }
}
