/*
 * Decodes the safe parcel format. validateHeader reads an object header and returns where the
 * object ends. The caller then reads each field's header int and passes it to a typed reader or to
 * skipField, and ensureAtEnd checks that the object was used up exactly. Every reader resolves the
 * size first, so the position must sit just after the header int.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads what ParcelWriter writes; a field is read from its header int, already read. */
public class ParcelReader {
    public static int readSize(int header, Parcel parcel) {
        // The high 16 bits are the size unless they are all ones, in which case the size is the
        // next int. For example, 0x00040007 gives 4, while 0xFFFF0007 reads one more int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int validateHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // The char cast keeps only the low 16 bits, so the id is compared whichever size form was
        // used; the size int has already been consumed when this check fails.
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size, and end past dataSize rejects an
        // object that claims more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static void skipField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void checkSize(int header, Parcel parcel, int expected) {
        int size = readSize(header, parcel);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(int header, Parcel parcel) {
        // A declared size other than the value's width fails, so a field written as another type
        // is rejected rather than misread.
        checkSize(header, parcel, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return readInt(header, parcel) != 0;
    }

    public static long readLong(int header, Parcel parcel) {
        checkSize(header, parcel, 8);
        return parcel.readLong();
    }

    public static double readDouble(int header, Parcel parcel) {
        checkSize(header, parcel, 8);
        return parcel.readDouble();
    }

    public static String readString(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        String value = parcel.readString();
        // The position comes from the declared size, not from where readString stopped, so padding
        // or extra bytes are skipped and the next header is read in the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] createStringArray(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] createByteArray(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T createParcelable(int header, Parcel parcel, Parcelable.Creator<T> creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] createTypedArray(int header, Parcel parcel, Parcelable.Creator<T> creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }
}
