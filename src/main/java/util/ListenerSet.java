/*
 * Non-instantiable holder of FragmentListener, a media3 ListenerSet event type fixed to Object
 * listeners.
 */
package util;

/** Listener set events. */
public final class ListenerSet {
    private ListenerSet() {
    }

    /** An event told to one listener at a time. */
    public interface FragmentListener extends androidx.media3.common.util.ListenerSet.Event<Object> {
    }
}
