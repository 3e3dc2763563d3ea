/*
 * Holds an immutable name and value. MeasurementCore stores String.valueOf(value), so an Integer 5
 * is saved as "5".
 */
package measurement;

/** A user property; a null value means the property is removed. */
public final class UserProperty {
    public final String name;
    private final Object value;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
