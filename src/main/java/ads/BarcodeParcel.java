package ads;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import serialization.ParcelWriter;
import serialization.ParcelableBase;

/**
 * Parcelable barcode result. Scalar fields are flattened to ids 1 to 15, and each sub-structure is
 * a nested parcelable.
 */
public final class BarcodeParcel extends ParcelableBase {
  public static final Parcelable.Creator<BarcodeParcel> CREATOR = new BarcodeParcelCreator();
  public final DeviceRecord device;
  public final int format;
  public final ParcelableLatLng latLng;
  public final PrimaryCredentials credentials;
  public final TextCodeParcel text;
  public final SessionInfo session;
  public final PayloadDetailsParcel payloadA;
  public final PayloadExtrasParcel payloadB;
  public final PayloadMetadataParcel payloadC;
  public final String rawValue;
  public final Point[] cornerPoints;
  public final ConfigBundle bundle;
  public final int valueType;
  public final String displayValue;
  public final byte[] rawBytes;

  /**
   * The parameter order matches field ids 1 to 15 exactly, so each argument can be checked against
   * writeToParcel position by position.
   */
  public BarcodeParcel(int i, String str, String str2, byte[] bArr, Point[] pointArr, int i2, PrimaryCredentials primaryCredentials, DeviceRecord deviceRecord, PayloadDetailsParcel payloadDetailsParcel, TextCodeParcel textCodeParcel, PayloadExtrasParcel payloadExtrasParcel, ParcelableLatLng parcelableLatLng, PayloadMetadataParcel payloadMetadataParcel, ConfigBundle configBundle, SessionInfo sessionInfo) {
    this.format = i;
    this.rawValue = str;
    this.displayValue = str2;
    // rawBytes and cornerPoints are stored as passed, not copied. final fixes only the references,
    // and the array contents stay mutable.
    this.rawBytes = bArr;
    this.cornerPoints = pointArr;
    this.valueType = i2;
    this.credentials = primaryCredentials;
    this.device = deviceRecord;
    this.payloadA = payloadDetailsParcel;
    this.text = textCodeParcel;
    this.payloadB = payloadExtrasParcel;
    this.latLng = parcelableLatLng;
    this.payloadC = payloadMetadataParcel;
    this.bundle = configBundle;
    this.session = sessionInfo;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Each id names exactly one field. Changing an id, or reusing one, changes how that field is
    // identified in the parcel.
    int header = ParcelWriter.beginObject(20293, parcel);
    ParcelWriter.writeInt(parcel, 1, this.format);
    ParcelWriter.writeString(parcel, 2, this.rawValue);
    ParcelWriter.writeString(parcel, 3, this.displayValue);
    ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
    // The flags value i is passed down to the nested array and parcelables, so they are written
    // under the same flags as this object.
    ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, i);
    ParcelWriter.writeInt(parcel, 6, this.valueType);
    ParcelWriter.writeParcelable(parcel, 7, this.credentials, i);
    ParcelWriter.writeParcelable(parcel, 8, this.device, i);
    ParcelWriter.writeParcelable(parcel, 9, this.payloadA, i);
    ParcelWriter.writeParcelable(parcel, 10, this.text, i);
    ParcelWriter.writeParcelable(parcel, 11, this.payloadB, i);
    ParcelWriter.writeParcelable(parcel, 12, this.latLng, i);
    ParcelWriter.writeParcelable(parcel, 13, this.payloadC, i);
    ParcelWriter.writeParcelable(parcel, 14, this.bundle, i);
    ParcelWriter.writeParcelable(parcel, 15, this.session, i);
    ParcelWriter.finishObject(header, parcel);
  }
}
