package ads;

import android.os.Parcel;
import android.os.Parcelable;

import common.Equality;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

import java.util.Arrays;

/**
 * Safe parcelable holding a count and a flag.
 */
public final class ParcelableCounter extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableCounter> CREATOR =
      new ParcelableCounterCreator();
  public int count;
  public boolean enabled;

  /**
   * Leaves count at 0 and enabled at false.
   */
  public ParcelableCounter() {
  }

  public ParcelableCounter(int count, boolean enabled) {
    this.count = count;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object objToCompare) {
    if (objToCompare == this) {
      return true;
    }
    if (!(objToCompare instanceof ParcelableCounter)) {
      return false;
    }
    ParcelableCounter castedObject = ((ParcelableCounter) objToCompare);
    // Equal when both the count and the flag match.
    return count == castedObject.count
        && Equality.equal(enabled, castedObject.enabled);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal counters hash alike.
    return Arrays.hashCode(
        new Object[] {Integer.valueOf(count), Boolean.valueOf(enabled)});
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    int begin = ParcelWriter.beginObject(20293, parcel);
    // Ids start at 2 here; they must match the ids the reading side expects for count and enabled.
    ParcelWriter.writeInt(parcel, 2, count);
    ParcelWriter.writeBoolean(parcel, 3, enabled);
    ParcelWriter.finishObject(begin, parcel);
  }
}
