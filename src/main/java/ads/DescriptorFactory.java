package ads;

import java.util.HashMap;

/** FieldDescriptors.finish under the name its encoders use. */
public final class DescriptorFactory {
    public static ng.c_2[] create(HashMap map) {
        return FieldDescriptors.finish(map);
    }
}
