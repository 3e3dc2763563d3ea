/*
 * Plain mutable holder of a single packed colour int, with no behaviour.
 */
package ads;

/**
 * The record ColorEncoder writes: one field per tag, in tag order (tag 1).
 */
public final class ColorRecord {
    public int argb;
}
