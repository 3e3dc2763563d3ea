/*
 * Non-instantiable holder of the public static int k and the callback interface a_3.
 */
package y5;

/** A media source's component; {@code k} counts the ones made. */
public final class a_2 {
    private a_2() {
    }

    public static int k;

    /** Told one value of the source on the player's thread. */
    public interface a_3 {
        void a(Object value);
    }
}
