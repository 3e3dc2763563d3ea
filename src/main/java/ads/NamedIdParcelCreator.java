/*
 * Reads fields up to the header's end, keeping id 2 as code and id 3 as name in locals, then
 * builds a NamedIdParcel from them; any other id is skipped.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/** Reads NamedIdParcel back field by field; absent fields keep their defaults and unknown ids are skipped. */
public final class NamedIdParcelCreator implements Parcelable.Creator<NamedIdParcel> {
    @Override
    public NamedIdParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int code = 0;
        // name stays null and code stays zero when their ids never appear, and the constructor
        // receives those values.
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    code = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    name = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
            }
        }
        // Runs after the loop to confirm that reading stopped exactly at the end.
        ParcelReader.ensureAtEnd(end, parcel);
        return new NamedIdParcel(code, name);
    }

    @Override
    public NamedIdParcel[] newArray(int size) {
        return new NamedIdParcel[size];
    }
}
