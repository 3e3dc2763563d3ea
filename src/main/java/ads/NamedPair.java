/*
 * Writes a key/value pair of strings into a Parcel as one framed object, with the key under field
 * id 1 and the value under id 2.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** A key under id 1 and a value under id 2, as NamedPairCreator reads them. */
public final class NamedPair extends ParcelableBase {
    public static final Parcelable.Creator<NamedPair> CREATOR = new NamedPairCreator();
    public final String key;
    public final String value;

    public NamedPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value beginObject returns is passed to finishObject to close the object, so every
        // field write has to fall between those two calls.
        int begin = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 1, key);
        ParcelWriter.writeString(parcel, 2, value);
        ParcelWriter.finishObject(begin, parcel);
    }
}
