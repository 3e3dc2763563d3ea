package encoders;

import java.util.Map;

/** The field descriptor (encoding.FieldDescriptor) under the name its encoders use. */
public final class FieldKey extends encoding.FieldDescriptor {
    public FieldKey(String name, Map properties) {
        super(name, properties);
    }
}
