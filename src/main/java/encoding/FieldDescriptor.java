/*
 * Names a field and holds its properties keyed by annotation class; a looks up one property and
 * casts it to that type.
 */
package encoding;

import java.lang.annotation.Annotation;
import java.util.Map;

/** A field descriptor: the field's name and its properties keyed by annotation type. */
public class FieldDescriptor {
    public final String name;
    /**
     * The given map is stored by reference, so later changes to it show through.
     */
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /** The property of that annotation type, or null. */
    public final <T extends Annotation> T a(Class<T> type) {
        return (T) properties.get(type);
    }
}
