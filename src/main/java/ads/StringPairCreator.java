/*
 * Rebuilds a StringPairParcel from a Parcel by reading headers until the position returned by
 * b_2.v. It keeps the strings for ids 2 and 3 and passes other ids to b_2.u. Missing fields stay
 * null.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import ec.b_2;

public final class StringPairCreator implements Parcelable.Creator {

    @Override
    public final StringPairParcel createFromParcel(Parcel parcel) {
        String key = null;
        String value = null;
        int end = b_2.v(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits, so id 1 and any other unlisted id go to the
            // default branch.
            switch ((char) header) {
                case 2:
                    key = b_2.f(header, parcel);
                    break;
                case 3:
                    value = b_2.f(header, parcel);
                    break;
                default:
                    b_2.u(header, parcel);
            }
        }
        b_2.j(end, parcel);
        return new StringPairParcel(key, value);
    }

    @Override
    public final StringPairParcel[] newArray(int i) {
        return new StringPairParcel[i];
    }
}
