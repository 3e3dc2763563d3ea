/*
 * Rebuilds a DetailedState from a Parcel by reading a bounded block of tagged fields.
 * createFromParcel takes the end position from readHeader. It then reads one field header at a
 * time until the data position reaches that end, filling six ints, a boolean and a string by field
 * id. Fields missing from the parcel keep their defaults of 0, false and null.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetailedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String label = null;
        int end = parceling.ParcelReader.readHeader(parcel);
        int sixth = 0;
        int fifth = 0;
        int fourth = 0;
        int third = 0;
        int second = 0;
        int first = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so a header
            // of 0x00040003 selects case 3.
            switch ((char) header) {
                case 1:
                    first = parceling.ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    second = parceling.ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    third = parceling.ParcelReader.readInt(header, parcel);
                    break;
                case 4:
                    fourth = parceling.ParcelReader.readInt(header, parcel);
                    break;
                case 5:
                    fifth = parceling.ParcelReader.readInt(header, parcel);
                    break;
                case 6:
                    sixth = parceling.ParcelReader.readInt(header, parcel);
                    break;
                case 7:
                    flag = parceling.ParcelReader.readBoolean(header, parcel);
                    break;
                case 8:
                    label = parceling.ParcelReader.readString(header, parcel);
                    break;
                default:
                    // Ids other than 1 to 8 go to skipField instead of failing the whole read.
                    parceling.ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        // Runs once after the loop, with the same end value that bounded it.
        parceling.ParcelReader.ensureAtEnd(end, parcel);
        // Arguments follow field ids 1 to 8, not the order in which the locals were declared.
        return new DetailedState(first, second, third, fourth, fifth, sixth, flag, label);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DetailedState[i];
    }
}
