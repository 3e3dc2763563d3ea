/*
 * Rebuilds a SimpleState from a Parcel's tagged-field block, reading headers until the position
 * reaches the end given by readHeader. Id 1 supplies an int, id 2 a boolean, and other ids are
 * skipped. Absent fields default to 0 and false.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimpleStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = parceling.ParcelReader.readHeader(parcel);
        boolean flag = false;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which select the field.
            char id = (char) header;
            if (id != 1) {
                if (id != 2) {
                    parceling.ParcelReader.skipField(header, parcel);
                } else {
                    flag = parceling.ParcelReader.readBoolean(header, parcel);
                }
            } else {
                value = parceling.ParcelReader.readInt(header, parcel);
            }
        }
        parceling.ParcelReader.ensureAtEnd(end, parcel);
        return new SimpleState(value, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SimpleState[i];
    }
}
