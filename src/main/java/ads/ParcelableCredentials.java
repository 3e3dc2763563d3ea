/*
 * Serializes a name, an id and an int version into one framed Parcel object; the field ids start
 * at 2, not 1, and each writer call names its id explicitly.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * A name and an id under ids 2 and 3 and a version under id 4, as ParcelableCredentialsCreator
 * reads them. MixedParcel carries one under id 10.
 */
public final class ParcelableCredentials extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableCredentials> CREATOR = new ParcelableCredentialsCreator();
    public final String name;
    public final String id;
    public final int version;

    public ParcelableCredentials(String name, String id, int version) {
        this.name = name;
        this.id = id;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObject takes the position beginObject returned to close the object, so the three
        // field writes must stay between these calls.
        int begin = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeString(parcel, 3, id);
        ParcelWriter.writeInt(parcel, 4, version);
        ParcelWriter.finishObject(begin, parcel);
    }
}
