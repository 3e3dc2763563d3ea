/*
 * Immutable parcelable whose writeToParcel emits every field once inside one object header: ints
 * under ids 1 to 6, then the flag and the label. DetailedStateCreator is its CREATOR, so the ids
 * written here and read there must stay in step.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Six ints, a flag and a label under ids 1 to 8, as DetailedStateCreator reads them. */
public final class DetailedState extends ParcelableBase {
    public static final Parcelable.Creator<DetailedState> CREATOR = new DetailedStateCreator();
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;
    public final boolean flag;
    public final String label;

    /**
     * Arguments map one to one onto fields, in the same order as the ids they are written under.
     */
    public DetailedState(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, String label) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // begin marks the object start, which finishObject closes after all eight fields.
        int begin = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, first);
        ParcelWriter.writeInt(parcel, 2, second);
        ParcelWriter.writeInt(parcel, 3, third);
        ParcelWriter.writeInt(parcel, 4, fourth);
        ParcelWriter.writeInt(parcel, 5, fifth);
        ParcelWriter.writeInt(parcel, 6, sixth);
        ParcelWriter.writeBoolean(parcel, 7, flag);
        ParcelWriter.writeString(parcel, 8, label);
        ParcelWriter.finishObject(begin, parcel);
    }
}
