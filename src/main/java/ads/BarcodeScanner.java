package ads;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;
import wrapper.WrappedObject;

/**
 * The remote barcode scanner that BarcodeScannerCreator.newBarcodeScanner hands back;
 * BarcodeScannerProxy calls it.
 */
public interface BarcodeScanner extends IInterface {
    /** Detects the barcodes in an image whose frame is described by frame. */
    List<BarcodeParcel> detect(WrappedObject image, ParcelableBounds frame) throws RemoteException;
}
