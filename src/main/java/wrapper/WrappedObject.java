package wrapper;

import android.os.IInterface;

/** An object handed across a binder call as a binder of its own. */
public interface WrappedObject extends IInterface {
}
