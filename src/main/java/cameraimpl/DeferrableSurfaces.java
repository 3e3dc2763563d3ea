/*
 * Raises the use count of a whole list of surfaces as one step: either every surface gains a user
 * or none does.
 */
package cameraimpl;

import java.util.List;

/** Surface list helpers. */
public final class DeferrableSurfaces {
    private DeferrableSurfaces() {
    }

    /** Counts one more user of each surface; if one is closed, undoes the others and throws. */
    public static void incrementAll(List<DeferrableSurface> surfaces) throws DeferrableSurface.SurfaceClosedException {
        // done counts the surfaces already incremented, which is also the index of the surface
        // that threw.
        int done = 0;
        try {
            for (DeferrableSurface surface : surfaces) {
                surface.incrementUseCount();
                done++;
            }
        } catch (DeferrableSurface.SurfaceClosedException e) {
            // Undoes the increments in reverse order. For example, with three surfaces and the
            // third closed, done is 2, so surfaces 1 and then 0 are decremented.
            for (int i = done - 1; i >= 0; i--) {
                surfaces.get(i).decrementUseCount();
            }
            // Rethrows the same exception, so the caller learns which surface was closed.
            throw e;
        }
    }
}
