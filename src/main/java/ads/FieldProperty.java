package ads;

import java.util.HashMap;

/** PropertyMapBuilder under the name its encoders use. */
public final class FieldProperty {
    public static HashMap create(Class type, Object property) {
        return PropertyMapBuilder.of(type, property);
    }
}
