/*
 * UNKNOWN stands for any state name that PlayerBridge doesn't recognise.
 */
package youtubeplayer;

/** The YouTube player's states. */
public enum PlayerState {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
