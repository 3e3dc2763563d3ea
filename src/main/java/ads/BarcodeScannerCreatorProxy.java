/*
 * Marshals newBarcodeScanner into one binder transaction. The wrapped object travels as a strong
 * binder and the options as a flattened parcelable. The reply's binder comes back wrapped in a
 * BarcodeScannerProxy.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import tagmanager.BinderProxy;
import wrapper.WrappedObject;

/**
 * Calls a remote BarcodeScannerCreator over its binder; the scanner it returns is called through
 * BarcodeScannerProxy.
 */
public final class BarcodeScannerCreatorProxy extends BinderProxy implements BarcodeScannerCreator {
    public static final String DESCRIPTOR = "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator";

    public BarcodeScannerCreatorProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    @Override
    public BarcodeScanner newBarcodeScanner(WrappedObject wrappedObject, BarcodeScannerOptions options) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // wrappedObject must not be null, since asBinder is called on it.
        request.writeStrongBinder(wrappedObject.asBinder());
        // The 1 marks a present parcelable before its contents, as AIDL writes it. options must
        // not be null, because writeToParcel is called on it.
        request.writeInt(1);
        options.writeToParcel(request, 0);
        // FIRST_CALL_TRANSACTION is the code of the interface's first method, so the remote side
        // must map it to newBarcodeScanner.
        Parcel reply = transactAndRead(IBinder.FIRST_CALL_TRANSACTION, request);
        try {
            IBinder scanner = reply.readStrongBinder();
            // A null binder in the reply yields null instead of a proxy.
            return scanner == null ? null : new BarcodeScannerProxy(scanner);
        } finally {
            // The reply is recycled even when readStrongBinder throws.
            reply.recycle();
        }
    }
}
