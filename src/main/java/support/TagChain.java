package support;

import java.util.HashMap;

/** descriptors.DescriptorSteps under the name its encoders use. */
public final class TagChain {
    public static proto.TagBuilder next(HashMap map) {
        return descriptors.DescriptorSteps.next(map);
    }
}
