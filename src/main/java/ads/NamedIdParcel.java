/*
 * Parcelable pair of an int code and a name string, written as one object with the code under
 * field id 2 and the name under id 3; CREATOR reads it back.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.BaseParcelable;
import parcels.ParcelWriter;

public final class NamedIdParcel extends BaseParcelable {
    public static final Parcelable.Creator<NamedIdParcel> CREATOR = new NamedIdParcelCreator();
    public int code;
    public String name;

    public NamedIdParcel() {
    }

    public NamedIdParcel(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start returned here closes the header in finishObject after both fields are written.
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.finishObject(start, parcel);
    }
}
