/*
 * Cannot be instantiated; it keeps only a static counter.
 */
package mediaplayer;

/** The player. */
public final class PlayerImpl {
    private PlayerImpl() {
    }

    /** Counts the players made. */
    public static int counter;
}
