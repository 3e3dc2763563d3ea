/*
 * Encodes values in the safe parcel format. Fixed-width values get a short header with the size in
 * the high 16 bits. Strings, arrays, parcelables and whole objects use the long form, where
 * beginVariable writes a placeholder size and finishVariable patches it once the length is known.
 * Every begin must therefore be paired with a finish on the same parcel, given the returned start
 * position.
 */
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes safe parcels: an object is a header (id 20293 with its length) followed by fields, each
 * a header int (id in the low 16 bits, size in the high 16 bits, or 0xFFFF and a size int) and
 * its value. Null objects are left out. ParcelReader reads the same format.
 */
public class ParcelWriter {
    private static int beginVariable(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        // This placeholder size is overwritten by finishVariable; the returned position is just
        // past it, where the value begins.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariable(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder's position. After the byte count is written, the position
        // returns to end so that later writes append. A 12-byte value starting at 8 writes 12 at
        // position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObject(int id, Parcel parcel) {
        return beginVariable(parcel, id);
    }

    public static void finishObject(int start, Parcel parcel) {
        finishVariable(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // 4 << 16 puts size 4 in the high half, so the id must fit in the low 16 bits.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeDouble(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            parcel.writeString(value);
            finishVariable(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            parcel.writeStringArray(value);
            finishVariable(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            parcel.writeByteArray(value);
            finishVariable(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            value.writeToParcel(parcel, flags);
            finishVariable(parcel, start);
        }
    }

    /** Each element is written after a non-zero marker (its size), a null element as 0. */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value != null) {
            int start = beginVariable(parcel, id);
            parcel.writeInt(value.length);
            for (Parcelable item : value) {
                if (item == null) {
                    parcel.writeInt(0);
                } else {
                    // The 1 is a placeholder; once the element is written it is replaced by the
                    // element's byte length, the same patch-back that finishVariable uses.
                    int marker = parcel.dataPosition();
                    parcel.writeInt(1);
                    int dataStart = parcel.dataPosition();
                    item.writeToParcel(parcel, flags);
                    int end = parcel.dataPosition();
                    parcel.setDataPosition(marker);
                    parcel.writeInt(end - dataStart);
                    parcel.setDataPosition(end);
                }
            }
            finishVariable(parcel, start);
        }
    }
}
