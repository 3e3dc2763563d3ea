/*
 * Passes the map to FieldDescriptors.next, then returns a new proto.ProtobufBuilder that is built
 * without the map.
 */
package util;

import ads.FieldDescriptors;
import java.util.HashMap;

/** descriptors.DescriptorSteps.next for the proto.ProtobufBuilder encoders. */
public final class DescriptorChain {
    public static proto.ProtobufBuilder next(HashMap map) {
        FieldDescriptors.next(map);
        return new proto.ProtobufBuilder();
    }
}
