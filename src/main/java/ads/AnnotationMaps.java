package ads;

import java.util.HashMap;

/** PropertyMapBuilder under the name its encoders use. */
public final class AnnotationMaps {
    public static HashMap singleton(Class type, Object property) {
        return PropertyMapBuilder.of(type, property);
    }
}
