/*
 * Holds fifteen final values and writes them to an Android Parcel. writeToParcel opens an object
 * with beginObject, writes each value under a fixed id from 1 to 15, then closes it with
 * finishObject. The flag argument is passed on to the Point array and to each nested object
 * written with writeParcelable.
 */
package ads;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import serialization.ParcelWriter;
import serialization.ParcelableBase;

public final class BarcodeParcel extends ParcelableBase {
  /**
   * CREATOR is the public static Parcelable.Creator that Android looks up by name to rebuild
   * instances, so its name and modifiers must stay as they are.
   */
  public static final Parcelable.Creator<BarcodeParcel> CREATOR = new BarcodeParcelCreator();
  public final DeviceRecord device;
  public final int format;
  public final ParcelableLatLng latLng;
  public final PrimaryCredentials credentials;
  public final TextCodeParcel text;
  public final SessionInfo session;
  public final PayloadDetailsParcel details;
  public final PayloadExtrasParcel extras;
  public final PayloadMetadataParcel metadata;
  public final String rawValue;
  public final Point[] cornerPoints;
  public final ConfigBundle bundle;
  public final int valueType;
  public final String displayValue;
  public final byte[] rawBytes;

  /**
   * Parameters come in parcel id order, format as id 1 through session as id 15, not in field
   * declaration order; arrays are stored as given, not copied.
   */
  public BarcodeParcel(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, PrimaryCredentials credentials, DeviceRecord device, PayloadDetailsParcel details, TextCodeParcel text, PayloadExtrasParcel extras, ParcelableLatLng latLng, PayloadMetadataParcel metadata, ConfigBundle bundle, SessionInfo session) {
    this.format = format;
    this.rawValue = rawValue;
    this.displayValue = displayValue;
    this.rawBytes = rawBytes;
    this.cornerPoints = cornerPoints;
    this.valueType = valueType;
    this.credentials = credentials;
    this.device = device;
    this.details = details;
    this.text = text;
    this.extras = extras;
    this.latLng = latLng;
    this.metadata = metadata;
    this.bundle = bundle;
    this.session = session;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // finishObject needs the header returned here, so every field write must sit between these two
    // calls.
    int header = ParcelWriter.beginObject(20293, parcel);
    // Each id ties a value to one slot of the written object, so renumbering or reusing an id
    // changes the written layout.
    ParcelWriter.writeInt(parcel, 1, this.format);
    ParcelWriter.writeString(parcel, 2, this.rawValue);
    ParcelWriter.writeString(parcel, 3, this.displayValue);
    ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
    // The flag i goes to each Point in the array and to every nested object below.
    ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, i);
    ParcelWriter.writeInt(parcel, 6, this.valueType);
    ParcelWriter.writeParcelable(parcel, 7, this.credentials, i);
    ParcelWriter.writeParcelable(parcel, 8, this.device, i);
    ParcelWriter.writeParcelable(parcel, 9, this.details, i);
    ParcelWriter.writeParcelable(parcel, 10, this.text, i);
    ParcelWriter.writeParcelable(parcel, 11, this.extras, i);
    ParcelWriter.writeParcelable(parcel, 12, this.latLng, i);
    ParcelWriter.writeParcelable(parcel, 13, this.metadata, i);
    ParcelWriter.writeParcelable(parcel, 14, this.bundle, i);
    ParcelWriter.writeParcelable(parcel, 15, this.session, i);
    ParcelWriter.finishObject(header, parcel);
  }
}
