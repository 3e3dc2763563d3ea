/*
 * Rebuilds a TextFieldsParcel from a framed Parcel object with seven string fields. Values are
 * collected in an array indexed by field id minus two, and the slots are passed in order to the
 * constructor.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/** Reads TextFieldsParcel back field by field; absent fields keep their defaults and unknown ids are skipped. */
public final class TextFieldsParcelCreator implements Parcelable.Creator<TextFieldsParcel> {
    @Override
    public TextFieldsParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // All seven slots start as null, so a field missing from the parcel reaches the
        // constructor as null.
        String[] values = new String[7];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids 2 to 8 map to slots 0 to 6. For example, a header whose low 16 bits are 5 fills
            // values[3], the fourth constructor argument. Id 1 and anything above 8 fall through
            // to skipField.
            switch ((char) header) {
                case 2:
                    values[0] = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    values[1] = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    values[2] = ParcelReader.readString(header, parcel);
                    break;
                case 5:
                    values[3] = ParcelReader.readString(header, parcel);
                    break;
                case 6:
                    values[4] = ParcelReader.readString(header, parcel);
                    break;
                case 7:
                    values[5] = ParcelReader.readString(header, parcel);
                    break;
                case 8:
                    values[6] = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new TextFieldsParcel(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
    }

    @Override
    public TextFieldsParcel[] newArray(int size) {
        return new TextFieldsParcel[size];
    }
}
