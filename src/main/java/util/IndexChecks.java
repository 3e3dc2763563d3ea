/*
 * Static helper with no state; the private constructor blocks instances.
 */
package util;

/** Index checks for list views; each returns the index it checked, or throws. */
public final class IndexChecks {
    private IndexChecks() {}

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        // With size 3, indexes 0 to 2 pass and 3 or -1 throw. A size of 0 or less rejects every
        // index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
