/*
 * Accumulates descriptors in a per-thread list: next appends one per call, and finish appends the
 * last, clears the thread's list and returns the array, so a caller runs next for each earlier tag
 * and then finish exactly once.
 */
package ads;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds an encoder's field descriptors in its static block. Each chain step
 * (descriptors.DescriptorSteps.next and its other names) builds the descriptor of the tag in its
 * map and keeps it; finish builds the last one and returns the whole chain in tag order. A static
 * block runs on one thread, so the chain being built is kept per thread.
 */
public final class FieldDescriptors {
    private static final ThreadLocal<ArrayList<encoding.FieldDescriptor>> CHAIN = ThreadLocal.withInitial(ArrayList::new);

    /** A descriptor is named by its tag number. */
    public static void next(HashMap map) {
        java.util.Map properties = util.PropertyMaps.toMap(map);
        CHAIN.get().add(new encoding.FieldDescriptor(String.valueOf(((Protobuf) properties.get(Protobuf.class)).tag()), properties));
    }

    public static encoding.FieldDescriptor[] finish(HashMap map) {
        next(map);
        ArrayList<encoding.FieldDescriptor> chain = CHAIN.get();
        // Removing the list lets the next encoder's static block on this thread start a fresh
        // chain.
        CHAIN.remove();
        return chain.toArray(new encoding.FieldDescriptor[0]);
    }
}
