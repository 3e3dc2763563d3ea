/*
 * Client-side binder proxy for one barcode detection call. It writes the image binder and the
 * frame bounds into a request parcel, sends it as the first transaction code, and reads a typed
 * list of barcode results from the reply.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;
import tagmanager.BinderProxy;
import wrapper.WrappedObject;

public final class BarcodeScannerProxy extends BinderProxy implements BarcodeScanner {
    public BarcodeScannerProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }

    @Override
    public List<BarcodeParcel> detect(WrappedObject image, ParcelableBounds frame) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeStrongBinder(image.asBinder());
        // A 1 flag ahead of the bounds marks the parcelable as present, as AIDL-style parcels
        // expect before writeToParcel.
        request.writeInt(1);
        frame.writeToParcel(request, 0);
        Parcel reply = transactAndRead(IBinder.FIRST_CALL_TRANSACTION, request);
        try {
            return reply.createTypedArrayList(BarcodeParcel.CREATOR);
        } finally {
            reply.recycle();
        }
    }
}
