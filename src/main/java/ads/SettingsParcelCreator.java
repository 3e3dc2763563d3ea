/*
 * Rebuilds a SettingsParcel from a Parcel by reading headers until the position returned by b_2.v.
 * Each known id is stored in its variable, and any other id is passed to b_2.u. Fields that never
 * appear keep their defaults: a null label, false for enabled, and 0 for the six ints.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import ec.b_2;

public final class SettingsParcelCreator implements Parcelable.Creator {

    @Override
    public final SettingsParcel createFromParcel(Parcel parcel) {
        String label = null;
        boolean enabled = false;
        int type = 0;
        int level = 0;
        int batch = 0;
        int maxBacklog = 0;
        int flushSec = 0;
        int minLevel = 0;
        int end = b_2.v(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the id. Ids 2 to 9 are handled, and
            // id 1 falls to the default branch.
            switch ((char) header) {
                case 2:
                    type = b_2.q(header, parcel);
                    break;
                case 3:
                    level = b_2.q(header, parcel);
                    break;
                case 4:
                    batch = b_2.q(header, parcel);
                    break;
                case 5:
                    maxBacklog = b_2.q(header, parcel);
                    break;
                case 6:
                    flushSec = b_2.q(header, parcel);
                    break;
                case 7:
                    minLevel = b_2.q(header, parcel);
                    break;
                case 8:
                    enabled = b_2.k(header, parcel);
                    break;
                case 9:
                    label = b_2.f(header, parcel);
                    break;
                default:
                    b_2.u(header, parcel);
            }
        }
        b_2.j(end, parcel);
        // Arguments follow id order, from type (id 2) through label (id 9).
        return new SettingsParcel(type,level,batch,maxBacklog,flushSec,minLevel,enabled, label);
    }

    @Override
    public final SettingsParcel[] newArray(int i) {
        return new SettingsParcel[i];
    }
}
