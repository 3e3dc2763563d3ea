package u;

import android.hardware.camera2.params.SessionConfiguration;

/** A session configuration, through {@link Impl}. */
public final class h_2 {
    public final Impl a;

    public h_2(SessionConfiguration configuration) {
        this.a = new Impl(configuration);
    }

    public static final class Impl {
        public final SessionConfiguration a;

        Impl(SessionConfiguration configuration) {
            this.a = configuration;
        }
    }
}
