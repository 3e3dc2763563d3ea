/*
 * Rebuilds a ParcelableLatLng from a framed Parcel object by reading field headers until the
 * object's end. For each field id, the last value seen is the one kept.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

/**
 * Reads two doubles, by field ids 1 and 2, into a ParcelableLatLng. Missing fields default to 0.0,
 * and unknown ids are skipped.
 */
public final class ParcelableLatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readObjectEnd gives the position where this object stops, and the loop reads no header
        // at or past it.
        int end = ParcelReader.readObjectEnd(parcel);
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits as the field id; a repeated id 1 or 2
            // overwrites the earlier double.
            switch ((char) header) {
                case 1:
                    latitude = ParcelReader.readDouble(header, parcel);
                    break;
                case 2:
                    longitude = ParcelReader.readDouble(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        // Compares the final position with the end read at the start of the object.
        ParcelReader.checkEnd(end, parcel);
        return new ParcelableLatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableLatLng[size];
    }
}
