package ads;

import android.os.IBinder;

public final class BarcodeScannerProxy extends BaseBinderProxy {
    public BarcodeScannerProxy(IBinder binder) {
        // The descriptor string must match the remote interface's descriptor exactly.
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }
}
