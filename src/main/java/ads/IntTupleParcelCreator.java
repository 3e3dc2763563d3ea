/*
 * Reads fields up to the header's end, switching on each field's id, then builds an IntTupleParcel
 * from locals that all start at zero.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/** Reads IntTupleParcel back field by field; absent fields keep their defaults and unknown ids are skipped. */
public final class IntTupleParcelCreator implements Parcelable.Creator<IntTupleParcel> {
    @Override
    public IntTupleParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int kind = 0;
        int first = 0;
        int second = 0;
        long stamp = 0L;
        int extra = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the header's low 16 bits, and those are what the cases
            // match; for a header of 0x00040003 the id is 3, so first is read.
            switch ((char) header) {
                case 2:
                    kind = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    first = ParcelReader.readInt(header, parcel);
                    break;
                case 4:
                    second = ParcelReader.readInt(header, parcel);
                    break;
                case 5:
                    stamp = ParcelReader.readLong(header, parcel);
                    break;
                case 6:
                    extra = ParcelReader.readInt(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                    ParcelReader.skipField(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // The constructor takes extra before stamp, the reverse of their ids 5 and 6.
        return new IntTupleParcel(kind, first, second, extra, stamp);
    }

    @Override
    public IntTupleParcel[] newArray(int size) {
        return new IntTupleParcel[size];
    }
}
