/*
 * Passes map to FieldDescriptors.next and returns a new proto.TagBuilder, so descriptor steps can
 * follow one another field by field.
 */
package descriptors;

import ads.FieldDescriptors;
import java.util.HashMap;

/** A step of a descriptor chain: keeps the descriptor for map's tag, gives the next tag's builder. */
public final class DescriptorSteps {
    public static proto.TagBuilder next(HashMap map) {
        FieldDescriptors.next(map);
        return new proto.TagBuilder();
    }
}
