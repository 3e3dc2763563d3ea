/*
 * Cannot be instantiated; it holds an Event type that narrows ListenerSet.Event to Object
 * listeners.
 */
package mediautil;

import androidx.media3.common.util.ListenerSet;

/** Listener list events. */
public final class ListenerList {
    private ListenerList() {
    }

    /** An event told to one listener at a time. */
    public interface Event extends ListenerSet.Event<Object> {
    }
}
