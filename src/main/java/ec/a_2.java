package ec;

/** A safe parcelable ({@link safeparcel.ParcelableBase}). */
public abstract class a_2 extends safeparcel.ParcelableBase {
}
