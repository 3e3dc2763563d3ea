/*
 * Turns state names from the web player into PlayerState values. For each state it posts a
 * CommandRunnable, carrying this bridge and the state, to a Handler on the main looper. Delivery
 * therefore happens on the main thread, whichever thread sendStateChange runs on. The Owner
 * supplies the listeners and the player instance.
 */
package youtubeplayer;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.CommandRunnable;
import youtubelisteners.PlayerStateListener;

/** Receives the web player's state calls and tells the owner's listeners on the main thread. */
public final class PlayerBridge {
    /** The YouTube player. */
    public interface Player {
    }

    /** Owns the player and its listeners. */
    public interface Owner {
        Iterable<PlayerStateListener> getListeners();

        Player getInstance();
    }

    public final Owner owner;
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public PlayerBridge(Owner owner) {
        this.owner = owner;
    }

    /** Called by the web player with its state name. */
    public void sendStateChange(String state) {
        PlayerState playerState;
        // Matching is exact and case-sensitive: "CUED" becomes VIDEO_CUED, while "paused" or any
        // unlisted name becomes UNKNOWN. A null state throws NullPointerException from the string
        // switch.
        switch (state) {
            case "UNSTARTED": playerState = PlayerState.UNSTARTED; break;
            case "ENDED": playerState = PlayerState.ENDED; break;
            case "PLAYING": playerState = PlayerState.PLAYING; break;
            case "PAUSED": playerState = PlayerState.PAUSED; break;
            case "BUFFERING": playerState = PlayerState.BUFFERING; break;
            case "CUED": playerState = PlayerState.VIDEO_CUED; break;
            default: playerState = PlayerState.UNKNOWN;
        }
        mainThreadHandler.post(new CommandRunnable(6, this, playerState));
    }
}
