/*
 * Holds four int bounds and a long timestamp and writes them to a Parcel as numbered fields.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Safe parcelable holding four bounds and a timestamp. */
public final class ParcelableBounds extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableBounds> CREATOR =
      new ParcelableBoundsCreator();
  public final int bottom;
  public final int left;
  public final int right;
  public final long timestamp;
  public final int top;

  /**
   * Arguments come in left, top, right, bottom order, which matches the field ids 1 to 4 written
   * below.
   */
  public ParcelableBounds(
      int left, int top, int right, int bottom, long timestamp) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.timestamp = timestamp;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The value beginObject returns is passed back to finishObject to close the object after
    // fields 1 to 5.
    int begin = ParcelWriter.beginObject(20293, parcel);
    ParcelWriter.writeInt(parcel, 1, left);
    ParcelWriter.writeInt(parcel, 2, top);
    ParcelWriter.writeInt(parcel, 3, right);
    ParcelWriter.writeInt(parcel, 4, bottom);
    ParcelWriter.writeLong(parcel, 5, timestamp);
    ParcelWriter.finishObject(begin, parcel);
  }
}
