/*
 * Gives every safe parcel a describeContents of 0, so no contents flags are reported.
 */
package safeparcel;

import android.os.Parcelable;

/** Base of the safe parcels; they carry no file descriptors. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
