/*
 * Holds four ints and a long and writes them to an Android Parcel under ids 2 to 6, between
 * beginObject and finishObject; no value uses id 1.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import serialization.ParcelWriter;
import serialization.ParcelableBase;

public final class IntTupleParcel extends ParcelableBase {
  public static final Parcelable.Creator<IntTupleParcel> CREATOR = new IntTupleParcelCreator();
  public final int extra;
  public final int first;
  /**
   * kind is the only non-final field, so it may change after construction.
   */
  public int kind;
  public final int second;
  public final long stamp;

  /**
   * Argument order differs from id order: extra comes fourth but is written as id 6, after stamp
   * as id 5.
   */
  public IntTupleParcel(int kind, int first, int second, int extra, long stamp) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.stamp = stamp;
    this.extra = extra;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int header = ParcelWriter.beginObject(20293, parcel);
    ParcelWriter.writeInt(parcel, 2, this.kind);
    ParcelWriter.writeInt(parcel, 3, this.first);
    ParcelWriter.writeInt(parcel, 4, this.second);
    ParcelWriter.writeLong(parcel, 5, this.stamp);
    ParcelWriter.writeInt(parcel, 6, this.extra);
    ParcelWriter.finishObject(header, parcel);
  }
}
