/*
 * Exposes the inherited validateHeader as readHeader, returning its int result unchanged.
 */
package parceling;

import android.os.Parcel;

/** The safe parcel reader under this package's names. */
public final class ParcelReader extends safeparcel.ParcelReader {
    public static int readHeader(Parcel parcel) {
        return validateHeader(parcel);
    }
}
