/*
 * Holds a latitude and a longitude and writes them to a Parcel as two numbered double fields.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/** Holds a latitude and a longitude as a safe parcelable. */
public final class ParcelableLatLng extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableLatLng>
      CREATOR = new ParcelableLatLngCreator();
  public final double latitude;
  public final double longitude;

  public ParcelableLatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Latitude goes out as field 1 and longitude as field 2, and a reader must use the same ids.
    int begin = ParcelWriter.beginObject(20293, parcel);
    ParcelWriter.writeDouble(parcel, 1, latitude);
    ParcelWriter.writeDouble(parcel, 2, longitude);
    ParcelWriter.finishObject(begin, parcel);
  }
}
