package encoding;

import java.util.HashMap;
import java.util.Map;

/** util.PropertyMaps under the name its encoders use. */
public final class PropertyMaps {
    public static Map wrap(HashMap map) {
        return util.PropertyMaps.toMap(map);
    }
}
