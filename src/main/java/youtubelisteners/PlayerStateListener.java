/*
 * Declares one callback, given the player and the state it has just entered.
 */
package youtubelisteners;

import youtubeplayer.PlayerBridge;
import youtubeplayer.PlayerState;

/** Told the YouTube player's state changes. */
public interface PlayerStateListener {
    void onStateChange(PlayerBridge.Player player, PlayerState state);
}
