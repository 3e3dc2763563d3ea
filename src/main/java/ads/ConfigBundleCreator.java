/*
 * Rebuilds a ConfigBundle from ids 1 to 7: a nested AppInfo, two strings, three typed arrays built
 * through their element CREATORs, and a string array. Fields are accepted in whatever order they
 * appear until the object's end.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/** Reads ConfigBundle back field by field; absent fields keep their defaults and unknown ids are skipped. */
public final class ConfigBundleCreator implements Parcelable.Creator<ConfigBundle> {
    @Override
    public ConfigBundle createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        AppInfo meta = null;
        String name = null;
        String label = null;
        DeviceRecord[] items = null;
        PrimaryCredentials[] entries = null;
        String[] tags = null;
        LogRecord[] blobs = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    // AppInfo writes an empty object, so this consumes only that empty body.
                    meta = ParcelReader.createParcelable(header, parcel, AppInfo.CREATOR);
                    break;
                case 2:
                    name = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    label = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    items = ParcelReader.createTypedArray(header, parcel, DeviceRecord.CREATOR);
                    break;
                case 5:
                    entries = ParcelReader.createTypedArray(header, parcel, PrimaryCredentials.CREATOR);
                    break;
                case 6:
                    tags = ParcelReader.createStringArray(header, parcel);
                    break;
                case 7:
                    blobs = ParcelReader.createTypedArray(header, parcel, LogRecord.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 7 are skipped by their header without failing.
                    ParcelReader.skipField(header, parcel);
            }
        }
        // Runs after the loop has consumed every field up to end.
        ParcelReader.ensureAtEnd(end, parcel);
        // Arguments are in id order; an id never seen is passed as null.
        return new ConfigBundle(meta, name, label, items, entries, tags, blobs);
    }

    @Override
    public ConfigBundle[] newArray(int size) {
        return new ConfigBundle[size];
    }
}
