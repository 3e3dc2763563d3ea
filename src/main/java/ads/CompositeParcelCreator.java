/*
 * Rebuilds a CompositeParcel. Five strings under ids 2 to 6 fill texts in order, and two
 * SettingsParcel objects come from ids 7 and 8. The values then go to the constructor in that
 * order.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/** Reads CompositeParcel back field by field; absent fields keep their defaults and unknown ids are skipped. */
public final class CompositeParcelCreator implements Parcelable.Creator<CompositeParcel> {
    @Override
    public CompositeParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // The slot index is the field id minus 2, so id 4 lands in texts[2]; strings that never
        // arrive stay null.
        String[] texts = new String[5];
        SettingsParcel start = null;
        SettingsParcel endSettings = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The header's low 16 bits are the id; the whole header still goes to each reader.
            switch ((char) header) {
                case 2:
                    texts[0] = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    texts[1] = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    texts[2] = ParcelReader.readString(header, parcel);
                    break;
                case 5:
                    texts[3] = ParcelReader.readString(header, parcel);
                    break;
                case 6:
                    texts[4] = ParcelReader.readString(header, parcel);
                    break;
                case 7:
                    start = ParcelReader.createParcelable(header, parcel, SettingsParcel.CREATOR);
                    break;
                case 8:
                    endSettings = ParcelReader.createParcelable(header, parcel, SettingsParcel.CREATOR);
                    break;
                default:
                    // Id 1 and any id above 8 fall through to here and are skipped.
                    ParcelReader.skipField(header, parcel);
            }
        }
        // Runs once the loop has reached end, before the object is constructed.
        ParcelReader.ensureAtEnd(end, parcel);
        return new CompositeParcel(texts[0], texts[1], texts[2], texts[3], texts[4], start, endSettings);
    }

    @Override
    public CompositeParcel[] newArray(int size) {
        return new CompositeParcel[size];
    }
}
