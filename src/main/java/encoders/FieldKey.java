package encoders;

import java.util.Map;

/** The field descriptor (ng.c_2) under the name its encoders use. */
public final class FieldKey extends ng.c_2 {
    public FieldKey(String name, Map properties) {
        super(name, properties);
    }
}
