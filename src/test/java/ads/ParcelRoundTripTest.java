/*
 * Robolectric tests for the Parcelable types. Each value is written to a Parcel, marshalled to
 * bytes, read back through its CREATOR and written again, and the two byte arrays must match. This
 * shows that every field is read back in the order and form it was written. Fields of the
 * read-back objects are then spot-checked, including nested parcels, arrays with null elements and
 * null strings. A second test feeds readers hand-built parcels: a reader must skip a field id it
 * doesn't know and refuse input that is not a parcel object or whose field header has the wrong
 * size.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    /**
     * The value is written with flags 0, and the Parcel is recycled only after its bytes have been
     * copied out.
     */
    static byte[] marshall(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    static <T> T read(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // The position is rewound after unmarshall so createFromParcel reads from the first byte.
        parcel.setDataPosition(0);
        try {
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Reads the value back with its creator and checks that it writes the same bytes again. */
    static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        byte[] bytes = marshall(value);
        T back = read(bytes, creator);
        // Comparing bytes needs no equals on each type, and the class name labels the assertion
        // when a type fails.
        assertArrayEquals(value.getClass().getSimpleName(), bytes, marshall(back));
        return back;
    }

    @Test
    public void everyParcelComesBackEqualWithItsNestedParcelsAndArrays() {
        // The bundle has a null label, a null array element and an empty LogRecord array, so the
        // reader must keep nulls and empty arrays as they were.
        ConfigBundle bundle = new ConfigBundle(new AppInfo(), "name", null,
                new DeviceRecord[] {new DeviceRecord(), null},
                new PrimaryCredentials[] {new PrimaryCredentials("ann", 7, "a@b.c", "tok")},
                new String[] {"x", "y"}, new LogRecord[0]);
        BarcodeParcel barcode = roundTrip(new BarcodeParcel(256, "raw", "shown", new byte[] {1, 2},
                new Point[] {new Point(1, 2), new Point(3, 4)}, 8, new PrimaryCredentials("bob", 2, "e", null),
                new DeviceRecord(), new PayloadDetailsParcel(), new TextCodeParcel("ssid", "pw", 3),
                new PayloadExtrasParcel(), new ParcelableLatLng(35.6, 139.7), new PayloadMetadataParcel(),
                bundle, new SessionInfo()), BarcodeParcel.CREATOR);
        assertEquals("shown", barcode.displayValue);
        assertEquals(new Point(3, 4), barcode.cornerPoints[1]);
        assertEquals(139.7, barcode.latLng.longitude, 0);
        assertEquals("pw", barcode.text.label);
        // The 7 comes from PrimaryCredentials("ann", 7, ...) in the bundle's first entry.
        assertEquals(7, barcode.bundle.entries[0].id);
        assertNull(barcode.bundle.items[1]);
        assertNull(barcode.bundle.label);

        SettingsParcel start = new SettingsParcel(2024, 1, 2, 3, 4, 5, true, "+09:00");
        MixedParcel mixed = roundTrip(new MixedParcel(32, "raw", "label", 11, new Point[] {new Point(5, 6)},
                new BoundsParcel(), new NamedIdParcel(1, "0123"), new KeyValueParcel(),
                new ParcelableCredentials("net", "secret", 2), new StringPairParcel("title", "https://x"),
                new StatusParcel(), new CompositeParcel("t", "s", "d", "l", "i", start, null),
                new ProgressParcel(), new PhaseParcel(), new byte[] {9}, true, 0.5), MixedParcel.CREATOR);
        assertEquals("0123", mixed.namedId.name);
        assertEquals("secret", mixed.credentials.id);
        assertEquals("https://x", mixed.stringPair.second);
        assertEquals("+09:00", mixed.composite.startSettings.label);
        assertNull(mixed.composite.endSettings);
        assertTrue(mixed.enabled);
        assertEquals(0.5, mixed.ratio, 0);

        IntTupleParcel tuple = roundTrip(new IntTupleParcel(1, 2, 3, 4, 9L), IntTupleParcel.CREATOR);
        assertEquals(9L, tuple.stamp);
        assertEquals(4, tuple.extra);
        assertEquals(40, roundTrip(new ParcelableBounds(10, 20, 30, 40, 5L), ParcelableBounds.CREATOR).bottom);
        BarcodeScannerOptions options = new BarcodeScannerOptions(3, true);
        assertEquals(options, roundTrip(options, BarcodeScannerOptions.CREATOR));
        assertEquals("lang", roundTrip(new TextFieldsParcel("n", "e", "a", "s", "u", "m", "lang"),
                TextFieldsParcel.CREATOR).language);
        DetailedState state = roundTrip(new DetailedState(1, 2, 3, 4, 5, 6, true, "z"), DetailedState.CREATOR);
        assertEquals(6, state.sixth);
        assertEquals("z", state.label);
        assertTrue(roundTrip(new SimpleState(4, true), SimpleState.CREATOR).flag);
        assertEquals("v", roundTrip(new NamedPair("k", "v"), NamedPair.CREATOR).value);
    }

    /**
     * Writes each int in turn, rewinds, and decodes the ints as a SimpleState.
     */
    static SimpleState readRaw(int... ints) {
        Parcel parcel = Parcel.obtain();
        for (int i : ints) {
            parcel.writeInt(i);
        }
        parcel.setDataPosition(0);
        return SimpleState.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void readersSkipUnknownFieldsAndRefuseWhatIsNoParcelObject() {
        // StringPairParcel writes ids 2 and 3; a reader of ids 1 and 2 keeps id 2 and skips id 3.
        NamedPair pair = read(marshall(new StringPairParcel("first", "second")), NamedPair.CREATOR);
        // The key field has no data in the bytes, so it stays null, and the value takes "first".
        assertNull(pair.key);
        assertEquals("first", pair.value);

        // Two bare ints, a field header 4 << 16 | 1 and its value 5, have no object header before
        // them, so the reader is expected to throw.
        assertThrows(BadParcelableException.class, () -> readRaw(4 << 16 | 1, 5));
        // An int field whose header gives another size than 4 is refused.
        assertThrows(BadParcelableException.class, () -> readRaw(0xFFFF0000 | 20293, 12, 8 << 16 | 1, 4, 0));
    }
}
