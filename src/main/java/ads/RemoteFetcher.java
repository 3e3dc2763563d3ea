package ads;

import android.os.IInterface;
import android.os.RemoteException;
import wrapper.WrappedObject;

/**
 * Binder interface. fetch may cross a process boundary, so it can throw RemoteException.
 */
public interface RemoteFetcher extends IInterface {
    FetchResult fetch(WrappedObject wrappedObject, ParcelableCounter parcelableCounter) throws RemoteException;
}
