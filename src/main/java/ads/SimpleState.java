/*
 * Serializes an int and a boolean into one framed Parcel object under ids 1 and 2. Both fields are
 * final, so an instance never changes after construction.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** An int under id 1 and a flag under id 2, as SimpleStateCreator reads them. */
public final class SimpleState extends ParcelableBase {
    public static final Parcelable.Creator<SimpleState> CREATOR = new SimpleStateCreator();
    public final int value;
    public final boolean flag;

    public SimpleState(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The object is closed with the position beginObject returned, so the two field writes
        // must stay between these calls.
        int begin = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, value);
        ParcelWriter.writeBoolean(parcel, 2, flag);
        ParcelWriter.finishObject(begin, parcel);
    }
}
