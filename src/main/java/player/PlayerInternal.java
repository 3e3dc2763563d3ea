/*
 * Cannot be instantiated; it holds an event type for a ListenerSet of Object listeners.
 */
package player;

import androidx.media3.common.util.ListenerSet;

/** The player's internals. */
public final class PlayerInternal {
    private PlayerInternal() {
    }

    /** An event told to each of the player's listeners. */
    public interface PlayerListener extends ListenerSet.Event<Object> {
    }
}
