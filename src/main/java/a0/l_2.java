package a0;

import java.util.ArrayList;
import java.util.List;

/** A capture callback made of several, each told every event. */
public final class l_2 extends k_2 {
    private final List<k_2> callbacks;

    public l_2(List<k_2> callbacks) {
        this.callbacks = new ArrayList<>(callbacks);
    }

    public List<k_2> getCallbacks() {
        return callbacks;
    }

    @Override
    public void a() {
        for (k_2 callback : callbacks) {
            callback.a();
        }
    }

    @Override
    public void b(s_2 result) {
        for (k_2 callback : callbacks) {
            callback.b(result);
        }
    }

    @Override
    public void c(n_2 failure) {
        for (k_2 callback : callbacks) {
            callback.c(failure);
        }
    }
}
