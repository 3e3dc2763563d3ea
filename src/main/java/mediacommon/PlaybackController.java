/*
 * Cannot be instantiated; it holds a callback for suppression-reason changes and a command set
 * backed by FlagBits. The command set can write itself to a Bundle as a list of command ints.
 */
package mediacommon;

import android.os.Bundle;

import java.util.ArrayList;

import media.BundleConvertible;

/** The player's controls as its listeners and sessions see them. */
public final class PlaybackController {
    private PlaybackController() {
    }

    /** Told the player's playback suppression changes. */
    public interface EventListener {
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }
    }

    /** The commands a player offers. */
    public static final class CommandSet implements BundleConvertible {
        public static final String KEY_COMMANDS = "0";
        /**
         * A shared empty set, for which contains answers false for every command.
         */
        public static final CommandSet EMPTY = new CommandSet(new FlagBits(new android.util.SparseBooleanArray()));

        public final FlagBits flags;

        public CommandSet(FlagBits flags) {
            this.flags = flags;
        }

        public boolean contains(int command) {
            return flags.contains(command);
        }

        @Override
        public Bundle toBundle() {
            ArrayList<Integer> commands = new ArrayList<>();
            // Every key in the sparse array is written, whatever its boolean value, in the array's
            // ascending key order; for example, commands 7 and 3 set to true give the list [3, 7].
            for (int i = 0; i < flags.flags.size(); i++) {
                commands.add(flags.flags.keyAt(i));
            }
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList(KEY_COMMANDS, commands);
            return bundle;
        }
    }
}
