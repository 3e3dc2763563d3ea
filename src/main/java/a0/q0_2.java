package a0;

import java.util.List;

/** Surface list helpers. */
public final class q0_2 {
    private q0_2() {
    }

    /** Counts one more user of each surface; if one is closed, undoes the others and throws. */
    public static void a(List<l0_2> surfaces) throws l0_2.a_2 {
        int done = 0;
        try {
            for (l0_2 surface : surfaces) {
                surface.incrementUseCount();
                done++;
            }
        } catch (l0_2.a_2 e) {
            for (int i = done - 1; i >= 0; i--) {
                surfaces.get(i).decrementUseCount();
            }
            throw e;
        }
    }
}
