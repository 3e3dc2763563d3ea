/*
 * An immutable span of rows with both ends included, so 3 to 5 covers three rows; the second
 * constructor copies another range's bounds.
 */
package grid;

/** The rows a barcode column spans, both ends included. */
public final class RowRange {
    public final int minRow;
    public final int maxRow;

    public RowRange(int minRow, int maxRow) {
        this.minRow = minRow;
        this.maxRow = maxRow;
    }

    public RowRange(RowRange other) {
        this(other.minRow, other.maxRow);
    }
}
