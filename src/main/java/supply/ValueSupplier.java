/*
 * Single-method source of a value, returned untyped, so callers cast the result.
 */
package supply;

/** Supplies one value, read on every call. */
public interface ValueSupplier {
    Object get();
}
