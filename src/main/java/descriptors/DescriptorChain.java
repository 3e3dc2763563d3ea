/*
 * Records map's descriptor through FieldDescriptors.next, then returns a new tags.TagBuilder for
 * the following field.
 */
package descriptors;

import ads.FieldDescriptors;
import java.util.HashMap;

/** DescriptorSteps.next for the tags.TagBuilder encoders. */
public final class DescriptorChain {
    public static tags.TagBuilder next(HashMap map) {
        FieldDescriptors.next(map);
        return new tags.TagBuilder();
    }
}
