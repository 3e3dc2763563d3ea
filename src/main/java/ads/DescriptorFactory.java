package ads;

import java.util.HashMap;

/** FieldDescriptors.finish under the name its encoders use. */
public final class DescriptorFactory {
    public static encoding.FieldDescriptor[] create(HashMap map) {
        return FieldDescriptors.finish(map);
    }
}
