/*
 * Parcelable carrying seven text fields, from name to language, written as one object whose
 * strings take field ids 2 to 8 in declaration order; CREATOR reads them back.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.BaseParcelable;
import parcels.ParcelWriter;

public final class TextFieldsParcel extends BaseParcelable {
    public static final Parcelable.Creator<TextFieldsParcel> CREATOR = new TextFieldsParcelCreator();
    public String name;
    public String email;
    public String author;
    public String source;
    public String url;
    public String summary;
    public String language;

    public TextFieldsParcel() {
    }

    public TextFieldsParcel(String name, String email, String author, String source, String url, String summary, String language) {
        this.name = name;
        this.email = email;
        this.author = author;
        this.source = source;
        this.url = url;
        this.summary = summary;
        this.language = language;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject closes the header opened here, using the same start position, after all
        // seven strings are written.
        int start = ParcelWriter.beginObject(20293, parcel);
        // Each field has a fixed id, so adding a string means taking id 9 and matching it on the
        // reading side.
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.email);
        ParcelWriter.writeString(parcel, 4, this.author);
        ParcelWriter.writeString(parcel, 5, this.source);
        ParcelWriter.writeString(parcel, 6, this.url);
        ParcelWriter.writeString(parcel, 7, this.summary);
        ParcelWriter.writeString(parcel, 8, this.language);
        ParcelWriter.finishObject(start, parcel);
    }
}
