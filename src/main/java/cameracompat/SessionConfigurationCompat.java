/*
 * Wraps a platform SessionConfiguration in an Impl holder that is built once in the constructor.
 * Callers reach the configuration through impl.configuration.
 */
package cameracompat;

import android.hardware.camera2.params.SessionConfiguration;

/** A session configuration, through {@link Impl}. */
public final class SessionConfigurationCompat {
    public final Impl impl;

    public SessionConfigurationCompat(SessionConfiguration configuration) {
        this.impl = new Impl(configuration);
    }

    public static final class Impl {
        public final SessionConfiguration configuration;

        /**
         * The constructor is package-private, so only code in cameracompat, such as the enclosing
         * constructor, can create an Impl.
         */
        Impl(SessionConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
