/*
 * A future resolver that opens a camera capture session. Given a completer, it replaces the
 * session's held surfaces with the new list and stores the completer on the session. It then asks
 * the camera device to create a session from the stored SessionConfiguration. All of this happens
 * under session.lock, so surface bookkeeping and completer assignment do not interleave with other
 * code holding that lock. The returned string labels the future.
 */
package app.callbacks;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;

import cameracompat.CameraAccessFailure;
import cameracompat.CameraDeviceCompat;
import cameracompat.CameraDeviceCompatImpl;
import cameracompat.SessionConfigurationCompat;
import cameraimpl.DeferrableSurface;
import cameraimpl.DeferrableSurfaces;
import futureadapter.FutureAdapter;

public final class CaptureSessionOpener implements FutureAdapter.Resolver {
    public final SyncCaptureSessionBase session;

    public final List surfaces;

    public final CameraDeviceCompat configuration;

    public final SessionConfigurationCompat holder;

    public CaptureSessionOpener(SyncCaptureSessionBase session, List list, CameraDeviceCompat config, SessionConfigurationCompat holder) {
        this.session = session;
        this.surfaces = list;
        this.configuration = config;
        this.holder = holder;
    }

    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) throws DeferrableSurface.SurfaceClosedException, CameraAccessFailure {
        SyncCaptureSessionBase session = this.session;
        List surfaces = this.surfaces;
        CameraDeviceCompat configuration = this.configuration;
        SessionConfigurationCompat holder = this.holder;
        synchronized (session.lock) {
            // Java monitors are reentrant, so taking session.lock again here does not block.
            synchronized (session.lock) {
                // The previously held surfaces are released before the new list's counts are
                // raised and the list is stored as heldSurfaces.
                session.releaseHeldSurfaces();
                DeferrableSurfaces.incrementAll(surfaces);
                session.heldSurfaces = surfaces;
            }
            // Only one completer is allowed per session. A second attach fails this check.
            checks.Preconditions.checkState("The openCaptureSessionCompleter can only set once!", session.openCaptureSessionCompleter == null);
            session.openCaptureSessionCompleter = completer;
            CameraDeviceCompatImpl camera = configuration.impl;
            camera.getClass();
            SessionConfiguration cfg = holder.impl.configuration;
            cfg.getClass();
            try {
                // The outcome arrives later through the state callback inside the
                // SessionConfiguration, not through this call's return.
                camera.device.createCaptureSession(cfg);
            } catch (CameraAccessException ex) {
                // Access failures are rethrown as CameraAccessFailure, which attachCompleter
                // declares.
                throw new CameraAccessFailure(ex);
            }
            return "openCaptureSession[session=" + session + "]";
        }
    }
}
