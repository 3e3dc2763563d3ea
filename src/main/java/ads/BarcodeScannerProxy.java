package ads;

import android.os.IBinder;
import tagmanager.BinderProxy;

public final class BarcodeScannerProxy extends BinderProxy {
    public BarcodeScannerProxy(IBinder binder) {
        // The descriptor string must match the remote interface's descriptor exactly.
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }
}
