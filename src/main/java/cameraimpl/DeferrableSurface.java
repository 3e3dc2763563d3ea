/*
 * Adds the exception type that use counting throws when a closed surface is asked to take a new
 * user.
 */
package cameraimpl;


/**
 * A {@link DeferredSurface}; {@code SurfaceClosedException} is thrown when a closed surface is
 * used.
 */
public abstract class DeferrableSurface extends DeferredSurface {

    public static final class SurfaceClosedException extends Exception {
        public final DeferrableSurface surface;

        /**
         * Keeps the refused surface, so a handler can tell which surface in a list was closed.
         */
        public SurfaceClosedException(DeferrableSurface surface, String message) {
            super(message);
            this.surface = surface;
        }
    }
}
