package ads;

import java.util.HashMap;

/** FieldDescriptors.finish under the names its encoders use. */
public final class DebugNames {
    public static encoding.FieldDescriptor[] freezeMap(HashMap map) {
        return FieldDescriptors.finish(map);
    }

    public static encoding.FieldDescriptor[] register(HashMap map) {
        return FieldDescriptors.finish(map);
    }
}
