/*
 * Rebuilds a ParcelableBounds from a framed Parcel object. It reads the object's end position,
 * then loops over field headers until that end. Each value goes into a local by field id, and the
 * constructor is called once the loop finishes.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/** Reads ParcelableBounds back field by field; absent fields keep their defaults and unknown ids are skipped. */
public final class ParcelableBoundsCreator implements Parcelable.Creator<ParcelableBounds> {
    @Override
    public ParcelableBounds createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Ids 1 to 4 are
            // ints, id 5 is a long, and a repeated id overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    left = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    top = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    right = ParcelReader.readInt(header, parcel);
                    break;
                case 4:
                    bottom = ParcelReader.readInt(header, parcel);
                    break;
                case 5:
                    timestamp = ParcelReader.readLong(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
            }
        }
        // Compares the final read position with the end that validateHeader returned, before the
        // object is built.
        ParcelReader.ensureAtEnd(end, parcel);
        return new ParcelableBounds(left, top, right, bottom, timestamp);
    }

    @Override
    public ParcelableBounds[] newArray(int size) {
        return new ParcelableBounds[size];
    }
}
