/*
 * Reverses BarcodeScannerOptions.writeToParcel. It reads tagged fields until the object's end,
 * keeping formats from id 2 and enabled from id 3.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/** Reads BarcodeScannerOptions back field by field; absent fields keep their defaults and unknown ids are skipped. */
public final class BarcodeScannerOptionsCreator implements Parcelable.Creator<BarcodeScannerOptions> {
    @Override
    public BarcodeScannerOptions createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int formats = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which are the field id.
            switch ((char) header) {
                case 2:
                    formats = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    enabled = ParcelReader.readBoolean(header, parcel);
                    break;
                default:
                    // Any other id, including 1, is skipped. An empty object therefore yields
                    // formats 0 and enabled false.
                    ParcelReader.skipField(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new BarcodeScannerOptions(formats, enabled);
    }

    @Override
    public BarcodeScannerOptions[] newArray(int size) {
        return new BarcodeScannerOptions[size];
    }
}
