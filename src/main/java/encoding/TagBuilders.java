/*
 * Delegates to DescriptorSteps.next, which records map's descriptor and returns the next
 * proto.TagBuilder.
 */
package encoding;

import java.util.HashMap;

/** Steps of a descriptor chain (see descriptors.DescriptorSteps). */
public final class TagBuilders {
    public static proto.TagBuilder next(HashMap map) {
        return descriptors.DescriptorSteps.next(map);
    }
}
