package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimpleStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = parceling.ParcelReader.readHeader(parcel);
        boolean z = false;
        int i = 0;
        while (parcel.dataPosition() < p) {
            int k = parcel.readInt();
            char l = (char) k;
            if (l != '\u0001') {
                if (l != '\u0002') {
                    parceling.ParcelReader.skipField(k, parcel);
                } else {
                    z = parceling.ParcelReader.readBoolean(k, parcel);
                }
            } else {
                i = parceling.ParcelReader.readInt(k, parcel);
            }
        }
        parceling.ParcelReader.ensureAtEnd(p, parcel);
        return new SimpleState(i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SimpleState[i];
    }
}
