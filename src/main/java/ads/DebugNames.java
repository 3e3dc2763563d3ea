package ads;

import java.util.HashMap;

/** FieldDescriptors.finish under the names its encoders use. */
public final class DebugNames {
    public static ng.c_2[] freezeMap(HashMap map) {
        return FieldDescriptors.finish(map);
    }

    public static ng.c_2[] register(HashMap map) {
        return FieldDescriptors.finish(map);
    }
}
