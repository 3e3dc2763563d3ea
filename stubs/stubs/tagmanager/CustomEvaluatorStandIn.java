// Stands in for the remote custom evaluator of the tag manager (a host service that can't be had
// here): a local Binder answering on tagmanager.CustomEvaluator. It keeps each call (function name
// and parameters) and answers with the value it was given for that function, or null for one it
// wasn't given. Once closed it acts as a dead remote process (DeadObjectException).
package stubs.tagmanager;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CustomEvaluatorStandIn extends Binder {
    public static final String DESCRIPTOR = "tagmanager.CustomEvaluator";

    public final Map<String, Object> answers;
    /** The calls received, in order: function name, then its parameters. */
    public final List<Object[]> calls = new ArrayList<>();
    private volatile boolean dead;

    public CustomEvaluatorStandIn(Map<String, Object> answers) {
        this.answers = answers;
    }

    public void close() {
        dead = true;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (dead) {
            throw new DeadObjectException();
        }
        if (code != 1) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        String name = data.readString();
        HashMap params = data.readHashMap(getClass().getClassLoader());
        calls.add(new Object[]{name, params});
        reply.writeNoException();
        reply.writeValue(answers.get(name));
        return true;
    }
}
