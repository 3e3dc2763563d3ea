/*
 * Holds a text, a label and an int code and writes them to an Android Parcel under ids 1 to 3, in
 * constructor argument order, between beginObject and finishObject.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import serialization.ParcelWriter;
import serialization.ParcelableBase;

public final class TextCodeParcel extends ParcelableBase {
  public static final Parcelable.Creator<TextCodeParcel> CREATOR = new TextCodeParcelCreator();
  public final int code;
  public final String label;
  public final String text;

  public TextCodeParcel(String text, String label, int code) {
    this.text = text;
    this.label = label;
    this.code = code;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // finishObject needs the header returned here, so all writes sit between the two calls.
    int header = ParcelWriter.beginObject(20293, parcel);
    ParcelWriter.writeString(parcel, 1, this.text);
    ParcelWriter.writeString(parcel, 2, this.label);
    ParcelWriter.writeInt(parcel, 3, this.code);
    ParcelWriter.finishObject(header, parcel);
  }
}
