package serialization;

/** The safe parcel base under this package's name. */
public abstract class ParcelableBase extends safeparcel.ParcelableBase {
}
