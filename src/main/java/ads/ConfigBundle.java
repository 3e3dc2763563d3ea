/*
 * Holds seven public final values set once by the constructor, which stores the arrays as passed
 * in. writeToParcel hands each field to c_2 helpers together with a number from 1 to 7, and those
 * calls sit between a c_2.r call and a c_2.s call. CREATOR supplies the Parcelable creator.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import ec.a_2;
import ec.c_2;

public final class ConfigBundle extends a_2  {
    public final AppInfo meta;
    public final String name;
    public final String label;
    public final DeviceRecord[] items;
    public final PrimaryCredentials[] entries;
    public final String[] tags;
    public final LogRecord[] blobs;
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The int returned by c_2.r is passed back to c_2.s after the seventh field, so any added
        // field has to be written between those two calls.
        int k = c_2.r(20293, dest);
        c_2.m(dest, 1, this.meta, flags);
        c_2.n(dest, 2, this.name);
        c_2.n(dest, 3, this.label);
        c_2.p(dest, 4, this.items, flags);
        c_2.p(dest, 5, this.entries, flags);
        c_2.o(dest, 6, this.tags);
        c_2.p(dest, 7, this.blobs, flags);

        c_2.s(k, dest);
    }
    public ConfigBundle(AppInfo meta, String name, String label, DeviceRecord[] items, PrimaryCredentials[] entries, String[] tags, LogRecord[] blobs) {
        this.meta = meta;
        this.name = name;
        this.label = label;
        this.items = items;
        this.entries = entries;
        this.tags = tags;
        this.blobs = blobs;
    }

    public static final Parcelable.Creator<ConfigBundle> CREATOR = new ConfigBundleCreator();

}
