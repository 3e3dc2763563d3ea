package ads;

import java.util.HashMap;

/** Finishes an encoder's field descriptors, as FieldDescriptors.finish does. */
public final class DescriptorFactory {
    public static ng.c_2[] create(HashMap map) {
        return FieldDescriptors.finish(map);
    }
}
