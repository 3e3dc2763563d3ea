/*
 * Trims a throwable's stack trace so that it starts at the first frame after the last frame of a
 * given class.
 */
package runtime;

import java.util.Arrays;

/** Null checks' helpers. */
public final class Preconditions {
    private Preconditions() {}

    /** Drops the stack frames up to and including the last one of the named class. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // last stays -1 when the class never appears, so copying from index 0 keeps the whole
        // trace. With the class at frames 0 and 2 of 5, only frames 3 and 4 remain.
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
