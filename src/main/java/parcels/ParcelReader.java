/*
 * Exposes inherited parcel checks: readObjectEnd returns validateHeader's int, and checkEnd hands
 * that end back to ensureAtEnd.
 */
package parcels;

import android.os.Parcel;

/** The safe parcel reader under this package's names. */
public final class ParcelReader extends safeparcel.ParcelReader {
    public static int readObjectEnd(Parcel parcel) {
        return validateHeader(parcel);
    }

    public static void checkEnd(int end, Parcel parcel) {
        ensureAtEnd(end, parcel);
    }
}
