package app.callbacks;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;

import futureadapter.FutureAdapter;

public final class CaptureSessionOpener implements FutureAdapter.Resolver {
    public final SyncCaptureSessionBase session;

    public final List surfaces;

    public final t.t_2 configuration;

    public final u.h_2 holder;

    public CaptureSessionOpener(SyncCaptureSessionBase session, List list, t.t_2 config, u.h_2 holder) {
        this.session = session;
        this.surfaces = list;
        this.configuration = config;
        this.holder = holder;
    }

    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) throws a0.l0_2.a_2, t.f {
        SyncCaptureSessionBase session = this.session;
        List surfaces = this.surfaces;
        t.t_2 configuration = this.configuration;
        u.h_2 holder = this.holder;
        // session.lock is held across the surface swap, the completer setup and session creation,
        // so other holders of the lock never see a half-opened state.
        synchronized (session.lock) {
            synchronized (session.lock) {
                // The previously held surfaces are released before the new list replaces them.
                session.releaseHeldSurfaces();
                a0.q0_2.a(surfaces);
                session.heldSurfaces = surfaces;
            }
            // Requires that no completer is set yet, so a second open on the same session fails
            // here.
            checks.Preconditions.checkState("The openCaptureSessionCompleter can only set once!", session.openCaptureSessionCompleter == null);
            session.openCaptureSessionCompleter = completer;
            t.x_2 camera = configuration.a;
            camera.getClass();
            SessionConfiguration cfg = holder.a.a;
            cfg.getClass();
            try {
                camera.a.createCaptureSession(cfg);
            } catch (CameraAccessException ex) {
                // Access failures are rethrown as t.f, which attachCompleter declares.
                throw new t.f(ex);
            }
            return "openCaptureSession[session=" + session + "]";
        }
    }
}
