/*
 * Holds seventeen mutable values (three numbers, a boolean, two strings, a Point array, a byte
 * array and nine nested objects written with writeParcelable) and writes them to an Android Parcel
 * under ids 2 to 18. The no-argument constructor leaves every field at its default: null, 0, false
 * or 0.0. writeToParcel reads the fields at call time, so changes made after construction are what
 * gets written.
 */
package ads;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import serialization.ParcelWriter;
import serialization.ParcelableBase;

public final class MixedParcel extends ParcelableBase {
  public static final Parcelable.Creator<MixedParcel> CREATOR = new MixedParcelCreator();
  public PhaseParcel phase;
  public ProgressParcel progress;
  public StatusParcel status;
  public ParcelableCredentials credentials;
  public BoundsParcel bounds;
  public double ratio;
  public boolean enabled;
  public Point[] points;
  public int level;
  public String label;
  public byte[] payload;
  public KeyValueParcel keyValue;
  public NamedIdParcel namedId;
  public StringPairParcel stringPair;
  public CompositeParcel composite;
  public int code;
  public String name;

  public MixedParcel() {
  }

  /**
   * Parameters follow the id order of writeToParcel, code as id 2 through ratio as id 18, not the
   * field declaration order.
   */
  public MixedParcel(int code, String name, String label, int level, Point[] points, BoundsParcel bounds, NamedIdParcel namedId, KeyValueParcel keyValue, ParcelableCredentials credentials, StringPairParcel stringPair, StatusParcel status, CompositeParcel composite, ProgressParcel progress, PhaseParcel phase, byte[] payload, boolean enabled, double ratio) {
    this.code = code;
    this.name = name;
    this.payload = payload;
    this.label = label;
    this.level = level;
    this.points = points;
    this.enabled = enabled;
    this.ratio = ratio;
    this.bounds = bounds;
    this.namedId = namedId;
    this.keyValue = keyValue;
    this.credentials = credentials;
    this.stringPair = stringPair;
    this.status = status;
    this.composite = composite;
    this.progress = progress;
    this.phase = phase;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Nothing is written under id 1; the first id used is 2.
    int header = ParcelWriter.beginObject(20293, parcel);
    // Ids tie each field to a slot of the written object, so renumbering changes the layout.
    ParcelWriter.writeInt(parcel, 2, this.code);
    ParcelWriter.writeString(parcel, 3, this.name);
    ParcelWriter.writeString(parcel, 4, this.label);
    ParcelWriter.writeInt(parcel, 5, this.level);
    // The flag i goes to each Point and to the nested objects below.
    ParcelWriter.writeTypedArray(parcel, 6, this.points, i);
    ParcelWriter.writeParcelable(parcel, 7, this.bounds, i);
    ParcelWriter.writeParcelable(parcel, 8, this.namedId, i);
    ParcelWriter.writeParcelable(parcel, 9, this.keyValue, i);
    ParcelWriter.writeParcelable(parcel, 10, this.credentials, i);
    ParcelWriter.writeParcelable(parcel, 11, this.stringPair, i);
    ParcelWriter.writeParcelable(parcel, 12, this.status, i);
    ParcelWriter.writeParcelable(parcel, 13, this.composite, i);
    ParcelWriter.writeParcelable(parcel, 14, this.progress, i);
    ParcelWriter.writeParcelable(parcel, 15, this.phase, i);
    ParcelWriter.writeByteArray(parcel, 16, this.payload);
    ParcelWriter.writeBoolean(parcel, 17, this.enabled);
    ParcelWriter.writeDouble(parcel, 18, this.ratio);
    ParcelWriter.finishObject(header, parcel);
  }
}
