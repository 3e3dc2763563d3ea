/*
 * Binder contract for obtaining a BarcodeScanner from a wrapped object and options;
 * BarcodeScannerCreatorProxy implements it on the calling side.
 */
package ads;

import android.os.IInterface;
import android.os.RemoteException;
import wrapper.WrappedObject;

/**
 * Binder interface. newBarcodeScanner may cross a process boundary, so it can throw RemoteException.
 */
public interface BarcodeScannerCreator extends IInterface {
    BarcodeScanner newBarcodeScanner(WrappedObject wrappedObject, BarcodeScannerOptions options) throws RemoteException;
}
