/*
 * Options parcelable that BarcodeScannerCreatorProxy sends with each newBarcodeScanner call.
 * writeToParcel writes formats and enabled under ids 2 and 3, and BarcodeScannerOptionsCreator
 * reads them back under the same ids. equals and hashCode both cover exactly these two fields.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import common.Equality;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

import java.util.Arrays;

/**
 * Safe parcelable holding the barcode formats to look for (a bit mask) and a flag.
 */
public final class BarcodeScannerOptions extends ParcelableBase {
  public static final Parcelable.Creator<BarcodeScannerOptions> CREATOR =
      new BarcodeScannerOptionsCreator();
  /**
   * Public and mutable, and equals and hashCode read it on every call, so changing it changes both
   * results.
   */
  public int formats;
  public boolean enabled;

  /**
   * Leaves formats at 0 and enabled at false.
   */
  public BarcodeScannerOptions() {
  }

  /**
   * Used by BarcodeScannerOptionsCreator to rebuild an instance from the two values it read.
   */
  public BarcodeScannerOptions(int formats, boolean enabled) {
    this.formats = formats;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object objToCompare) {
    if (objToCompare == this) {
      return true;
    }
    if (!(objToCompare instanceof BarcodeScannerOptions)) {
      return false;
    }
    BarcodeScannerOptions castedObject = ((BarcodeScannerOptions) objToCompare);
    // Equal when both the formats and the flag match.
    return formats == castedObject.formats
        && Equality.equal(enabled, castedObject.enabled);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal options hash alike.
    return Arrays.hashCode(
        new Object[] {Integer.valueOf(formats), Boolean.valueOf(enabled)});
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // begin is the position that beginObject returns; finishObject needs it to close the object
    // after both fields are written.
    int begin = ParcelWriter.beginObject(20293, parcel);
    // Ids start at 2 here; they must match the ids the reading side expects for formats and enabled.
    ParcelWriter.writeInt(parcel, 2, formats);
    ParcelWriter.writeBoolean(parcel, 3, enabled);
    ParcelWriter.finishObject(begin, parcel);
  }
}
