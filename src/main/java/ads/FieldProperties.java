package ads;

import java.util.HashMap;

/** PropertyMapBuilder under the name its encoders use. */
public final class FieldProperties {
    public static HashMap of(Class type, Object property) {
        return PropertyMapBuilder.of(type, property);
    }
}
