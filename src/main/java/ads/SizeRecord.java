/*
 * Two public int fields, both zero until assigned; there are no methods or checks.
 */
package ads;

/**
 * The record SizeEncoder writes: one field per tag, in tag order (tags 1 and 2).
 */
public final class SizeRecord {
    public int width;
    public int height;
}
