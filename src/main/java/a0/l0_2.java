package a0;

import cameraimpl.DeferredSurface;

/** A {@link DeferredSurface}; {@code a_2} is thrown when a closed surface is used. */
public abstract class l0_2 extends DeferredSurface {

    public static final class a_2 extends Exception {
        public final l0_2 surface;

        public a_2(l0_2 surface, String message) {
            super(message);
            this.surface = surface;
        }
    }
}
