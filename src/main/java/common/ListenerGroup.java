/*
 * Holds only a callback type, run for each listener after all of an iteration's events reached it,
 * with that iteration's flags.
 */
package common;

import media.Flags;

/** A group of listeners notified in turn. */
public final class ListenerGroup {
    private ListenerGroup() {}

    /** Called for each listener once all events of an iteration were sent to it. */
    public interface IterationFinished {
        void onIterationFinished(Object listener, Flags flags);
    }
}
