package mf;

/** Entry checks of the immutable collections. */
public final class h_2 {
    private h_2() {
    }

    public static void a(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
