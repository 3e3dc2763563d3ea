/*
 * Holds an int id and three strings and writes them to a Parcel as numbered fields.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * Safe parcelable holding an id and three strings.
 */
public final class PrimaryCredentials extends ParcelableBase {
  public static final Parcelable.Creator<PrimaryCredentials> CREATOR =
      new PrimaryCredentialsCreator();
  public final int id;
  public final String name;
  public final String email;
  public final String token;

  /**
   * The constructor takes name before id, while the parcel writes id as field 1 and then name,
   * email and token as fields 2 to 4.
   */
  public PrimaryCredentials(String name, int id, String email, String token) {
    this.id = id;
    this.name = name;
    this.email = email;
    this.token = token;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    int begin = ParcelWriter.beginObject(20293, parcel);
    ParcelWriter.writeInt(parcel, 1, id);
    ParcelWriter.writeString(parcel, 2, name);
    ParcelWriter.writeString(parcel, 3, email);
    ParcelWriter.writeString(parcel, 4, token);
    ParcelWriter.finishObject(begin, parcel);
  }
}
