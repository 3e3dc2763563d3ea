package parcels;

/** The safe parcel base under this package's name. */
public abstract class BaseParcelable extends safeparcel.ParcelableBase {
}
