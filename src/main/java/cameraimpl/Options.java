/*
 * Read side of an option set: look up one option with a fallback, or list the keys present.
 */
package cameraimpl;

import java.util.Set;

/** A set of options and their values. */
public interface Options {
    <T> T retrieveOption(Option<T> option, T defaultValue);

    Set<Option<?>> listOptions();
}
