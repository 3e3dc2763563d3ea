/*
 * Reads a MixedParcel by creating an empty instance first and assigning each field as its id comes
 * up, so fields may arrive in any order and a repeated id keeps its last value. Nested objects are
 * read by their own creators, and the loop stops at the end given by the object header.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.graphics.Point;
import safeparcel.ParcelReader;

/** Reads MixedParcel back field by field; absent fields keep their defaults and unknown ids are skipped. */
public final class MixedParcelCreator implements Parcelable.Creator<MixedParcel> {
    @Override
    public MixedParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Building the result up front lets each case write straight into it; fields that never
        // appear keep whatever MixedParcel's constructor gives them.
        MixedParcel value = new MixedParcel();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the header's low 16 bits select the case, because the cast to char drops the
            // rest.
            switch ((char) header) {
                case 2:
                    value.code = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    value.name = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    value.label = ParcelReader.readString(header, parcel);
                    break;
                case 5:
                    value.level = ParcelReader.readInt(header, parcel);
                    break;
                case 6:
                    // An array of android.graphics.Point values, each rebuilt by the platform's
                    // Point.CREATOR.
                    value.points = ParcelReader.createTypedArray(header, parcel, Point.CREATOR);
                    break;
                case 7:
                    // Cases 7 to 15 each hand off to the nested type's own CREATOR;
                    // KeyValueParcel's skips its content, so value.keyValue only becomes a new
                    // empty instance.
                    value.bounds = ParcelReader.createParcelable(header, parcel, BoundsParcel.CREATOR);
                    break;
                case 8:
                    value.namedId = ParcelReader.createParcelable(header, parcel, NamedIdParcel.CREATOR);
                    break;
                case 9:
                    value.keyValue = ParcelReader.createParcelable(header, parcel, KeyValueParcel.CREATOR);
                    break;
                case 10:
                    value.credentials = ParcelReader.createParcelable(header, parcel, ParcelableCredentials.CREATOR);
                    break;
                case 11:
                    value.stringPair = ParcelReader.createParcelable(header, parcel, StringPairParcel.CREATOR);
                    break;
                case 12:
                    value.status = ParcelReader.createParcelable(header, parcel, StatusParcel.CREATOR);
                    break;
                case 13:
                    value.composite = ParcelReader.createParcelable(header, parcel, CompositeParcel.CREATOR);
                    break;
                case 14:
                    value.progress = ParcelReader.createParcelable(header, parcel, ProgressParcel.CREATOR);
                    break;
                case 15:
                    value.phase = ParcelReader.createParcelable(header, parcel, PhaseParcel.CREATOR);
                    break;
                case 16:
                    value.payload = ParcelReader.createByteArray(header, parcel);
                    break;
                case 17:
                    value.enabled = ParcelReader.readBoolean(header, parcel);
                    break;
                case 18:
                    value.ratio = ParcelReader.readDouble(header, parcel);
                    break;
                // Id 0, id 1 and any id above 18 are skipped rather than rejected.
                default:
                    ParcelReader.skipField(header, parcel);
            }
        }
        // Confirms the loop ended exactly at the object's end.
        ParcelReader.ensureAtEnd(end, parcel);
        return value;
    }

    @Override
    public MixedParcel[] newArray(int size) {
        return new MixedParcel[size];
    }
}
