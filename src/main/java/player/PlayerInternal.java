package player;

/** The player's internals. */
public final class PlayerInternal {
    private PlayerInternal() {
    }

    /** An event told to each of the player's listeners. */
    public interface PlayerListener extends j5.o_2.a_2<Object> {
    }
}
