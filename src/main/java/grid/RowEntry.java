/*
 * An immutable pair of a row number and the codeword value found in that row.
 */
package grid;

/** A codeword found in a barcode row: its row number and value. */
public final class RowEntry {
    public final int row;
    public final int value;

    public RowEntry(int row, int value) {
        this.row = row;
        this.value = value;
    }
}
