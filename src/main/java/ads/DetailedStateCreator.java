package ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a DetailedState from a parcel of tagged fields that may come in any order.
 */
public final class DetailedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int p = parceling.ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        boolean z = false;
        while (parcel.dataPosition() < p) {
            int k = parcel.readInt();
            // The field id is the low 16 bits of the header, and unknown ids are skipped rather
            // than rejected.
            switch ((char) k) {
                case 1:
                    i6 = parceling.ParcelReader.readInt(k, parcel);
                    break;
                case 2:
                    i5 = parceling.ParcelReader.readInt(k, parcel);
                    break;
                case 3:
                    i4 = parceling.ParcelReader.readInt(k, parcel);
                    break;
                case 4:
                    i3 = parceling.ParcelReader.readInt(k, parcel);
                    break;
                case 5:
                    i2 = parceling.ParcelReader.readInt(k, parcel);
                    break;
                case 6:
                    i = parceling.ParcelReader.readInt(k, parcel);
                    break;
                case 7:
                    z = parceling.ParcelReader.readBoolean(k, parcel);
                    break;
                case '\b':
                    str = parceling.ParcelReader.readString(k, parcel);
                    break;
                default:
                    parceling.ParcelReader.skipField(k, parcel);
                    break;
            }
        }
        parceling.ParcelReader.ensureAtEnd(p, parcel);
        // Ids 1 to 6 fill the six ints in constructor order. Fields absent from the parcel stay 0,
        // false or null.
        return new DetailedState(i6, i5, i4, i3, i2, i, z, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DetailedState[i];
    }
}
