package ads;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;
import wrapper.WrappedObject;

/** The remote barcode scanner that RemoteFetcher.fetch hands back; BarcodeScannerProxy calls it. */
public interface FetchResult extends IInterface {
    /** Detects the barcodes in an image whose frame is described by frame. */
    List<BarcodeParcel> detect(WrappedObject image, ParcelableBounds frame) throws RemoteException;
}
