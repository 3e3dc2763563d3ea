/*
 * Rebuilds a TextCodeParcel from a framed Parcel object. It validates the header to learn where
 * the object ends and reads each field header, storing the value by field id. Finally it builds
 * the object from the three locals.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Reads a TextCodeParcel field by field until the end given in the header.
 */
public final class TextCodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields keep these defaults: null strings and version 0.
        String name = null;
        int version = 0;
        int end = ParcelReader.validateHeader(parcel);
        String id = null;
        // A repeated id overwrites the earlier value, so the last occurrence in the parcel wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header; ids 1, 2 and 3 carry name, id and
            // version. Unknown ids are skipped.
            switch ((char) header) {
                case 1:
                    name = ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    id = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    version = ParcelReader.readInt(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
            }
        }
        // Runs after the loop to compare the read position with the end from the header, before
        // the object is built.
        ParcelReader.ensureAtEnd(end, parcel);
        return new TextCodeParcel(name, id, version);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextCodeParcel[i];
    }
}
