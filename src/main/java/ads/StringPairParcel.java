/*
 * Parcelable holding two strings, written as one object with the first under field id 2 and the
 * second under id 3; CREATOR rebuilds it.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.BaseParcelable;
import parcels.ParcelWriter;

public final class StringPairParcel extends BaseParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
    public String first;
    public String second;

    public StringPairParcel() {
    }

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both writes must fall between beginObject and finishObject, which closes the header
        // opened at start.
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.first);
        ParcelWriter.writeString(parcel, 3, this.second);
        ParcelWriter.finishObject(start, parcel);
    }
}
