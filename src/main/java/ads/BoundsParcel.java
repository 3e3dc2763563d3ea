/*
 * Parcelable with no content. CREATOR builds instances through FieldlessCreator from the
 * no-argument constructor, and writeToParcel emits only an empty object: a header opened and
 * immediately finished.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Nested result parcel. No field of it is read anywhere, so it writes an empty object. */
public final class BoundsParcel extends ParcelableBase {
    public static final Parcelable.Creator<BoundsParcel> CREATOR = new FieldlessCreator<>(BoundsParcel::new, BoundsParcel[]::new);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObject(ParcelWriter.beginObject(20293, parcel), parcel);
    }
}
