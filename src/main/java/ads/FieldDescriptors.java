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
    private static final ThreadLocal<ArrayList<ng.c_2>> CHAIN = ThreadLocal.withInitial(ArrayList::new);

    /** A descriptor is named by its tag number. */
    public static void next(HashMap map) {
        java.util.Map properties = util.PropertyMaps.toMap(map);
        CHAIN.get().add(new ng.c_2(String.valueOf(((Protobuf) properties.get(Protobuf.class)).tag()), properties));
    }

    public static ng.c_2[] finish(HashMap map) {
        next(map);
        ArrayList<ng.c_2> chain = CHAIN.get();
        CHAIN.remove();
        return chain.toArray(new ng.c_2[0]);
    }
}
