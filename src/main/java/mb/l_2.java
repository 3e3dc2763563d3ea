package mb;

/** The event store's helper types. */
public final class l_2 {
    private l_2() {}

    /** Maps a value, such as a query's cursor, to a result. */
    public interface a_2<T, R> {
        R apply(T value);
    }

    /** One metadata entry of a stored event. */
    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
