/*
 * Cannot be instantiated; it holds a generic mapping function and an immutable key-value metadata
 * pair for stored events.
 */
package runtime;

/** The event store's helper types. */
public final class EventStore {
    private EventStore() {}

    /** Maps a value, such as a query's cursor, to a result. */
    public interface Function<T, R> {
        R apply(T value);
    }

    /** One metadata entry of a stored event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
