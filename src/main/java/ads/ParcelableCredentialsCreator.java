/*
 * Rebuilds ParcelableCredentials from a Parcel by reading numbered fields until the object's end
 * and skipping ids it does not know.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Creates {@link ParcelableCredentials} instances from a Parcel.
 */
public final class ParcelableCredentialsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        int version = 0;
        int end = ParcelReader.validateHeader(parcel);
        String id = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is taken from the low 16 bits of the header: 2 is name, 3 is id and 4
            // is version.
            switch ((char) header) {
                case 2:
                    name = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    id = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    version = ParcelReader.readInt(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
            }
        }
        // Fields never seen keep their defaults, null for the strings and 0 for version, before
        // ensureAtEnd checks the reader against the end position.
        ParcelReader.ensureAtEnd(end, parcel);
        return new ParcelableCredentials(name, id, version);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableCredentials[i];
    }
}
