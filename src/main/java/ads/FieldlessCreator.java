/*
 * Reads a parcel object's header to find its end, skips every field up to that end, and returns a
 * fresh instance from the factory, so none of the parcel's content reaches the result.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.function.IntFunction;
import java.util.function.Supplier;
import safeparcel.ParcelReader;

/** Creator of a parcel that carries no field: any field found is skipped. */
public final class FieldlessCreator<T> implements Parcelable.Creator<T> {
    private final Supplier<T> factory;
    private final IntFunction<T[]> arrays;

    public FieldlessCreator(Supplier<T> factory, IntFunction<T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skipField(parcel.readInt(), parcel);
        }
        // Checks that skipping stopped exactly at the header's end.
        ParcelReader.ensureAtEnd(end, parcel);
        return factory.get();
    }

    @Override
    public T[] newArray(int size) {
        return arrays.apply(size);
    }
}
