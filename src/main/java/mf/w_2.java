package mf;

import java.util.ArrayList;
import java.util.List;

/** Builder of an immutable map. */
public final class w_2 {
    private w_2() {
    }

    public static a_2 a(int expectedSize) {
        return new a_2(expectedSize);
    }

    public static final class a_2 {
        private final List<Object> keysAndValues;

        a_2(int expectedSize) {
            keysAndValues = new ArrayList<>(2 * expectedSize);
        }

        public a_2 b(Object key, Object value) {
            h_2.a(key, value);
            keysAndValues.add(key);
            keysAndValues.add(value);
            return this;
        }

        public <K, V> o0_2<K, V> a() {
            return o0_2.g(keysAndValues.size() / 2, keysAndValues.toArray());
        }
    }
}
