package parcels;

/** The safe parcel writer under this package's name. */
public final class ParcelWriter extends safeparcel.ParcelWriter {
}
