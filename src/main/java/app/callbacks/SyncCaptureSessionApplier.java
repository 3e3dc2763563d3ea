/*
 * An async step that validates a list of surfaces resolved for a capture session. A null entry
 * produces a failed future carrying SurfaceClosedException for the matching DeferrableSurface. An
 * empty list fails with IllegalArgumentException. Any other list passes through as a completed
 * future.
 */
package app.callbacks;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

import cameraimpl.DeferrableSurface;
import futures.AsyncStep;
import futures.Futures;
import futures.ImmediateFuture;

public final class SyncCaptureSessionApplier implements AsyncStep {
    public final SyncCaptureSessionBase session;

    public final List surfaces;

    public SyncCaptureSessionApplier(SyncCaptureSessionBase session, ArrayList surfaces) {
        this.session = session;
        this.surfaces = surfaces;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ImmediateFuture result;
        List list = (List) obj;
        session.toString();
        cameraapi.Logger.log(Log.DEBUG, "SyncCaptureSessionBase");
        // The null check runs first and uses the first null's index into the stored surfaces list,
        // so the two lists must line up by position. For example, input [s0, null] reports
        // surfaces.get(1).
        if (list.contains(null)) {
            result = new ImmediateFuture.ImmediateFailedFuture(new DeferrableSurface.SurfaceClosedException((DeferrableSurface) surfaces.get(list.indexOf(null)), "Surface closed"));
        } else if (list.isEmpty()) {
            result = new ImmediateFuture.ImmediateFailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"));
        } else {
            result = Futures.immediate(list);
        }
        return result;
    }
}
