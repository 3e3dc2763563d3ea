/*
 * One untyped method; nothing here requires that calls return the same value.
 */
package inject;

/** Provides a value; each call may build a new one. */
public interface ValueProvider {
    Object buildValue();
}
