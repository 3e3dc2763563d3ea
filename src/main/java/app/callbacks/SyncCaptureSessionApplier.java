package app.callbacks;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class SyncCaptureSessionApplier implements d0.a_2 {
    public final SyncCaptureSessionBase session;

    public final List surfaces;

    public SyncCaptureSessionApplier(SyncCaptureSessionBase session, ArrayList surfaces) {
        this.session = session;
        this.surfaces = surfaces;
    }

    @Override
    public final qf.a_2 apply(Object obj) {
        d0.i_2 result;
        List list = (List) obj;
        session.toString();
        cameraapi.Logger.log(Log.DEBUG, "SyncCaptureSessionBase");
        // A null entry marks a failed surface, and its index picks the matching entry of surfaces,
        // so both lists must share the same order.
        if (list.contains(null)) {
            result = new d0.i_2.a_2(new a0.l0_2.a_2((a0.l0_2) surfaces.get(list.indexOf(null)), "Surface closed"));
        } else if (list.isEmpty()) {
            result = new d0.i_2.a_2(new IllegalArgumentException("Unable to open capture session without surfaces"));
        } else {
            result = d0.f.e(list);
        }
        return result;
    }
}
