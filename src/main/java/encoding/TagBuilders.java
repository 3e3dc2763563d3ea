package encoding;

import java.util.HashMap;

/** descriptors.DescriptorSteps under the name its encoders use. */
public final class TagBuilders {
    public static proto.TagBuilder next(HashMap map) {
        return descriptors.DescriptorSteps.next(map);
    }
}
