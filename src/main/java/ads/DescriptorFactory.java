/*
 * Static pass-through to FieldDescriptors.finish, used by EncoderForSingleFieldMessage to build
 * FIELDS.
 */
package ads;

import java.util.HashMap;

/** Finishes an encoder's field descriptors, as FieldDescriptors.finish does. */
public final class DescriptorFactory {
    public static encoding.FieldDescriptor[] create(HashMap map) {
        return FieldDescriptors.finish(map);
    }
}
