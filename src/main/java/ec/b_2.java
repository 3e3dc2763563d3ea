/*
 * Every method forwards unchanged to ParcelReader, so any check or failure comes from there. The
 * header and end arguments are values the reader itself produced earlier in the same read, and the
 * parcel must be the one those values came from.
 */
package ec;

import android.os.Parcel;
import safeparcel.ParcelReader;

/** Reads safe parcel fields through {@link ParcelReader}. */
public final class b_2 {
    public static int v(Parcel parcel) {
        return ParcelReader.validateHeader(parcel);
    }

    public static String f(int header, Parcel parcel) {
        return ParcelReader.readString(header, parcel);
    }

    public static int q(int header, Parcel parcel) {
        return ParcelReader.readInt(header, parcel);
    }

    public static boolean k(int header, Parcel parcel) {
        return ParcelReader.readBoolean(header, parcel);
    }

    public static void u(int header, Parcel parcel) {
        ParcelReader.skipField(header, parcel);
    }

    public static void j(int end, Parcel parcel) {
        ParcelReader.ensureAtEnd(end, parcel);
    }
}
