package androidx.camera.core;

import android.view.Surface;

import futureadapter.FutureAdapter;
import futures.FutureChain;

/** A camera's request for a surface to draw its preview on (CameraX SurfaceRequest). */
public final class q_2 {
    private FutureAdapter.Completer<Surface> completer;
    /** Completes with the surface provided; cancelled when none will be. */
    public final FutureChain<Surface> e = FutureAdapter.getFuture(c -> {
        completer = c;
        return "SurfaceRequest-surface";
    });

    public boolean provideSurface(Surface surface) {
        return completer.set(surface);
    }

    /** Told how the camera's frames map onto the surface. */
    public interface e_2 {
        void a(d_2 info);
    }

    /** The crop and rotation of the frames on the surface. */
    public static final class d_2 {
    }
}
