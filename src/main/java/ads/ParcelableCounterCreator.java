package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/** Reads ParcelableCounter back field by field; absent fields keep their defaults and unknown ids are skipped. */
public final class ParcelableCounterCreator implements Parcelable.Creator<ParcelableCounter> {
    @Override
    public ParcelableCounter createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int count = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    count = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    enabled = ParcelReader.readBoolean(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new ParcelableCounter(count, enabled);
    }

    @Override
    public ParcelableCounter[] newArray(int size) {
        return new ParcelableCounter[size];
    }
}
