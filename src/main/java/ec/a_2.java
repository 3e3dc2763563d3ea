package ec;

/** The safe parcel base under its short name. */
public abstract class a_2 extends safeparcel.ParcelableBase {
}
