/*
 * Rebuilds PrimaryCredentials from a parcel. It reads tagged fields until the object's end
 * position, then calls the constructor with whatever values were found.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class PrimaryCredentialsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String name = null;
        String deviceId = null;
        int id = 0;
        String type = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; ids 1 to 4 fill
            // id, name, type and deviceId.
            switch ((char) header) {
                case 1:
                    id = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    name = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    type = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    deviceId = ParcelReader.readString(header, parcel);
                    break;
                // Unknown ids are skipped, so extra fields do not stop the read, and absent fields
                // keep their null or 0 defaults.
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // The constructor takes name, id, type and deviceId in that order, which is not the field
        // id order.
        return new PrimaryCredentials(name, id, type, deviceId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PrimaryCredentials[size];
    }
}
