/*
 * Every method forwards unchanged to ParcelWriter. Writing an object is bracketed: r begins it and
 * returns a start value, the field writes follow with their ids, and s must then receive that same
 * start value to finish the object.
 */
package ec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelWriter;

/** Writes safe parcel fields through {@link ParcelWriter}. */
public final class c_2 {
    public static int r(int id, Parcel parcel) {
        return ParcelWriter.beginObject(id, parcel);
    }

    public static void s(int start, Parcel parcel) {
        ParcelWriter.finishObject(start, parcel);
    }

    /**
     * The flags pass through unchanged to the nested value's own writing.
     */
    public static void m(Parcel parcel, int id, Parcelable value, int flags) {
        ParcelWriter.writeParcelable(parcel, id, value, flags);
    }

    public static void n(Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }

    public static void o(Parcel parcel, int id, String[] value) {
        ParcelWriter.writeStringArray(parcel, id, value);
    }

    public static void p(Parcel parcel, int id, Parcelable[] value, int flags) {
        ParcelWriter.writeTypedArray(parcel, id, value, flags);
    }
}
