/*
 * Forwards custom function calls to the runtime's customEvaluator, passing the name and map
 * unchanged. A RemoteException from that call makes evaluate return null instead of propagating.
 */
package tagmanager;

import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;

public final class CustomEvaluatorProxy implements CustomFunction {
    public final TagRuntime runtime;

    public CustomEvaluatorProxy(TagRuntime runtime) {
        this.runtime = runtime;
    }

    @Override // tagmanager.CustomFunction
    public final Object evaluate(String str, HashMap map) {
        try {
            return this.runtime.customEvaluator.evaluate(str, map);
        } catch (RemoteException e) {
            "Error calling customEvaluator proxy:".concat(String.valueOf(e.getMessage()));
            measurement.Logging.isLoggable(Log.ERROR);
            return null;
        }
    }
}
