/*
 * Forwards one descriptor-building step on a map straight to DescriptorSteps.next and returns its
 * builder.
 */
package support;

import java.util.HashMap;

/** Steps of a descriptor chain (see descriptors.DescriptorSteps). */
public final class TagChain {
    public static proto.TagBuilder next(HashMap map) {
        return descriptors.DescriptorSteps.next(map);
    }
}
