/*
 * Client side of a binder call that asks another process to evaluate a named custom function; the
 * parameters are written as a parcel map and the answer is read back as a single parcel value.
 */
package tagmanager;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;

/** The remote custom evaluator of a container, reached over its binder. */
public final class CustomEvaluator extends BinderProxy {
    public static final String DESCRIPTOR = "tagmanager.CustomEvaluator";
    public static final int TRANSACTION_EVALUATE = 1;

    public CustomEvaluator(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    /** Sends the function name and its parameters; the reply holds the answer as one value. */
    public Object evaluate(String name, HashMap params) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(name);
        request.writeMap(params);
        // The reply is recycled in the finally block, even when readValue throws.
        Parcel reply = transactAndRead(TRANSACTION_EVALUATE, request);
        try {
            // Values are unmarshalled with this class's class loader, so only types that loader
            // can resolve come back.
            return reply.readValue(CustomEvaluator.class.getClassLoader());
        } finally {
            reply.recycle();
        }
    }
}
