/*
 * Rebuilds a BarcodeParcel from a parcel. validateHeader yields the object's end position, and the
 * loop reads one tagged field at a time until the data position reaches that end. Ids 1 to 6 are
 * scalars, strings and arrays; ids 7 to 15 are nested parcelables read through each type's
 * CREATOR. If an id appears twice, the later value overwrites the earlier one. The collected
 * values then go to the constructor in id order.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.graphics.Point;
import safeparcel.ParcelReader;

/** Reads BarcodeParcel back field by field; absent fields keep their defaults and unknown ids are skipped. */
public final class BarcodeParcelCreator implements Parcelable.Creator<BarcodeParcel> {
    @Override
    public BarcodeParcel createFromParcel(Parcel parcel) {
        // end is an absolute data position. Each field reader must advance exactly past its own
        // field, or the loop condition stops at the wrong place.
        int end = ParcelReader.validateHeader(parcel);
        int format = 0;
        String rawValue = null;
        String displayValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        int valueType = 0;
        PrimaryCredentials credentials = null;
        DeviceRecord device = null;
        PayloadDetailsParcel details = null;
        TextCodeParcel text = null;
        PayloadExtrasParcel extras = null;
        ParcelableLatLng latLng = null;
        PayloadMetadataParcel metadata = null;
        ConfigBundle bundle = null;
        SessionInfo session = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which serve as the field id. The full
            // header is still passed on to each reader.
            switch ((char) header) {
                case 1:
                    format = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    rawValue = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    displayValue = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    // The byte array and the Point array keep null when their ids are absent, so
                    // the constructor must accept null for both.
                    rawBytes = ParcelReader.createByteArray(header, parcel);
                    break;
                case 5:
                    cornerPoints = ParcelReader.createTypedArray(header, parcel, Point.CREATOR);
                    break;
                case 6:
                    valueType = ParcelReader.readInt(header, parcel);
                    break;
                case 7:
                    credentials = ParcelReader.createParcelable(header, parcel, PrimaryCredentials.CREATOR);
                    break;
                case 8:
                    device = ParcelReader.createParcelable(header, parcel, DeviceRecord.CREATOR);
                    break;
                case 9:
                    details = ParcelReader.createParcelable(header, parcel, PayloadDetailsParcel.CREATOR);
                    break;
                case 10:
                    text = ParcelReader.createParcelable(header, parcel, TextCodeParcel.CREATOR);
                    break;
                case 11:
                    extras = ParcelReader.createParcelable(header, parcel, PayloadExtrasParcel.CREATOR);
                    break;
                case 12:
                    latLng = ParcelReader.createParcelable(header, parcel, ParcelableLatLng.CREATOR);
                    break;
                case 13:
                    metadata = ParcelReader.createParcelable(header, parcel, PayloadMetadataParcel.CREATOR);
                    break;
                case 14:
                    bundle = ParcelReader.createParcelable(header, parcel, ConfigBundle.CREATOR);
                    break;
                case 15:
                    session = ParcelReader.createParcelable(header, parcel, SessionInfo.CREATOR);
                    break;
                // An unknown id is skipped using its header, so unfamiliar fields are passed over
                // instead of failing the read.
                default:
                    ParcelReader.skipField(header, parcel);
            }
        }
        // Runs after the loop has reached or passed end, before any object is built.
        ParcelReader.ensureAtEnd(end, parcel);
        // Arguments follow id order 1 to 15. A field absent from the parcel passes its default: 0
        // for the two ints, and null otherwise.
        return new BarcodeParcel(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, credentials, device, details, text, extras, latLng, metadata, bundle, session);
    }

    @Override
    public BarcodeParcel[] newArray(int size) {
        return new BarcodeParcel[size];
    }
}
