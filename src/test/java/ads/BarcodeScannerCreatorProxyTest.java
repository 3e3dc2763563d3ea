/*
 * Robolectric tests of a BarcodeScannerCreatorProxy over a BarcodeScannerStandIn service. The
 * first test checks that the proxy builds a scanner whose detect call reaches the service and
 * returns its barcodes with nested parcels intact. The second checks that an exception raised on
 * the service side reaches the caller with its type kept.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.mlkit.BarcodeScannerStandIn;
import wrapper.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerCreatorProxyTest {
    /**
     * Raw and display value are the same text. The TextCodeParcel gives label "pw", and the other
     * parts are null or 0.
     */
    static BarcodeParcel barcode(int format, String value) {
        return new BarcodeParcel(format, value, value, null, null, 0, null, null, null,
                new TextCodeParcel("ssid", "pw", 2), null, null, null, null, null);
    }

    @Test
    public void proxiesCallTheRemoteScannerAndReadItsReply() throws Exception {
        BarcodeScannerStandIn service = new BarcodeScannerStandIn(
                Arrays.asList(barcode(1, "code128"), barcode(256, "qr")));
        Binder context = new Binder();
        // IInterface has only asBinder, so this lambda is a WrappedObject whose binder is context.
        WrappedObject wrapped = () -> context;

        BarcodeScanner scanner = new BarcodeScannerCreatorProxy(service).newBarcodeScanner(wrapped, new BarcodeScannerOptions(256, true));
        List<BarcodeParcel> found = scanner.detect(wrapped, new ParcelableBounds(0, 0, 640, 480, 7L));

        // Of the barcodes with formats 1 and 256, only the one matching the options' format 256 is
        // expected back.
        assertEquals(1, found.size());
        assertEquals("qr", found.get(0).rawValue);
        assertEquals("pw", found.get(0).text.label);
        // The service must have seen the frame bounds as sent, with bottom 480.
        assertEquals(480, service.frames.get(0).bottom);
    }

    @Test
    public void aRemoteFailureIsRethrownToTheCaller() {
        BarcodeScannerCreator creator = new BarcodeScannerCreatorProxy(new BarcodeScannerStandIn(Arrays.asList()));
        WrappedObject wrapped = Binder::new;
        // Options with format 0 are expected to fail on the remote side with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> creator.newBarcodeScanner(wrapped, new BarcodeScannerOptions(0, true)));
    }
}
