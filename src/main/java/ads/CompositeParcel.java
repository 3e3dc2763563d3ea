/*
 * Parcelable bundle of five strings and two nested SettingsParcel values. writeToParcel opens an
 * object header, writes each field under its own id from 2 to 8, then closes the header. The
 * nested settings are written through writeParcelable, and CREATOR rebuilds the object on the
 * receiving side.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.BaseParcelable;
import parcels.ParcelWriter;

public final class CompositeParcel extends BaseParcelable {
    public static final Parcelable.Creator<CompositeParcel> CREATOR = new CompositeParcelCreator();
    public String title;
    public String subtitle;
    public String description;
    public String link;
    public String icon;
    public SettingsParcel startSettings;
    public SettingsParcel endSettings;

    public CompositeParcel() {
    }

    public CompositeParcel(String title, String subtitle, String description, String link, String icon, SettingsParcel startSettings, SettingsParcel endSettings) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.link = link;
        this.icon = icon;
        this.startSettings = startSettings;
        this.endSettings = endSettings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObject must be passed to finishObject, so every field
        // write has to sit between these two calls.
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.subtitle);
        ParcelWriter.writeString(parcel, 4, this.description);
        ParcelWriter.writeString(parcel, 5, this.link);
        ParcelWriter.writeString(parcel, 6, this.icon);
        // flags are passed on, so the nested settings are written under the same parcelable flags
        // as this object.
        ParcelWriter.writeParcelable(parcel, 7, this.startSettings, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.endSettings, flags);
        ParcelWriter.finishObject(start, parcel);
    }
}
