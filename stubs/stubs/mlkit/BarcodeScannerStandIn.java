/*
 * Any non-null image gets every given barcode of a requested format, because detect never reads
 * what the image shows, unlike the real ML Kit scanner, which returns only the barcodes it finds
 * in the image.
 */
package stubs.mlkit;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import ads.BarcodeParcel;
import ads.ParcelableBounds;
import ads.BarcodeScannerOptions;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the ML Kit barcode scanner service (a host service that can't be had here). It is
 * a local Binder answering on IBarcodeScannerCreator: a newBarcodeScanner call with options naming
 * at least one format (BarcodeScannerOptions.formats, a bit mask) returns a scanner Binder answering on
 * IBarcodeScanner, whose detect returns the barcodes this stand-in was given whose format is
 * among those options. A call naming no format fails with IllegalArgumentException, written to
 * the reply as a remote service does.
 */
public final class BarcodeScannerStandIn extends Binder {
    public static final String CREATOR_DESCRIPTOR = "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator";
    public static final String SCANNER_DESCRIPTOR = "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner";

    public final List<BarcodeParcel> barcodes;
    /** The frames the scanners were asked about, in call order. */
    public final List<ParcelableBounds> frames = new ArrayList<>();

    public BarcodeScannerStandIn(List<BarcodeParcel> barcodes) {
        this.barcodes = barcodes;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        data.enforceInterface(CREATOR_DESCRIPTOR);
        try {
            if (data.readStrongBinder() == null) {
                throw new NullPointerException("no context");
            }
            BarcodeScannerOptions options = data.readInt() != 0 ? BarcodeScannerOptions.CREATOR.createFromParcel(data) : null;
            if (options == null || options.formats == 0) {
                throw new IllegalArgumentException("No barcode format requested");
            }
            reply.writeNoException();
            reply.writeStrongBinder(new Scanner(options.formats));
        } catch (RuntimeException e) {
            reply.writeException(e);
        }
        return true;
    }

    final class Scanner extends Binder {
        final int formats;

        Scanner(int formats) {
            this.formats = formats;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != FIRST_CALL_TRANSACTION) {
                return false;
            }
            data.enforceInterface(SCANNER_DESCRIPTOR);
            IBinder image = data.readStrongBinder();
            ParcelableBounds frame = data.readInt() != 0 ? ParcelableBounds.CREATOR.createFromParcel(data) : null;
            frames.add(frame);
            List<BarcodeParcel> found = new ArrayList<>();
            for (BarcodeParcel barcode : barcodes) {
                if (image != null && (barcode.format & formats) != 0) {
                    found.add(barcode);
                }
            }
            reply.writeNoException();
            reply.writeTypedList(found);
            return true;
        }
    }
}
