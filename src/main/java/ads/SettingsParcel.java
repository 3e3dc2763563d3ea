/*
 * Parcelable holding four edge values, a rotation, a quality level, an enabled flag and a label,
 * written as one object whose fields carry ids 2 to 9. CompositeParcel nests two of these through
 * writeParcelable.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.BaseParcelable;
import parcels.ParcelWriter;

public final class SettingsParcel extends BaseParcelable {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new SettingsParcelCreator();
    public int top;
    public int left;
    public int bottom;
    public int right;
    public int rotation;
    public int quality;
    public boolean enabled;
    public String label;

    public SettingsParcel() {
    }

    public SettingsParcel(int top, int left, int bottom, int right, int rotation, int quality, boolean enabled, String label) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.rotation = rotation;
        this.quality = quality;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        // These ids must match what CREATOR reads; renumbering one side alone would put values
        // into the wrong fields on the other.
        ParcelWriter.writeInt(parcel, 2, this.top);
        ParcelWriter.writeInt(parcel, 3, this.left);
        ParcelWriter.writeInt(parcel, 4, this.bottom);
        ParcelWriter.writeInt(parcel, 5, this.right);
        ParcelWriter.writeInt(parcel, 6, this.rotation);
        ParcelWriter.writeInt(parcel, 7, this.quality);
        // enabled goes out through writeBoolean under id 8, and the label string follows last
        // under id 9.
        ParcelWriter.writeBoolean(parcel, 8, this.enabled);
        ParcelWriter.writeString(parcel, 9, this.label);
        ParcelWriter.finishObject(start, parcel);
    }
}
