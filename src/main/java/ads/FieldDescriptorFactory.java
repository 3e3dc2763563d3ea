package ads;

import java.util.HashMap;

/** FieldDescriptors.finish under the name its encoders use. */
public final class FieldDescriptorFactory {
    public static encoding.FieldDescriptor[] build(HashMap map) {
        return FieldDescriptors.finish(map);
    }
}
