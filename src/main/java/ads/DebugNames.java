/*
 * Forwards the map to FieldDescriptors.finish and returns its descriptors unchanged.
 */
package ads;

import java.util.HashMap;

/** Finishes an encoder's field descriptors, as FieldDescriptors.finish does. */
public final class DebugNames {
    public static encoding.FieldDescriptor[] register(HashMap map) {
        return FieldDescriptors.finish(map);
    }
}
