/*
 * Adds no behavior; it only builds a FieldDescriptor from a name and a property map.
 */
package encoders;

import java.util.Map;

/** A field descriptor: a field's name and its properties. */
public final class FieldKey extends encoding.FieldDescriptor {
    public FieldKey(String name, Map properties) {
        super(name, properties);
    }
}
