/*
 * Holds one public static int, f, and cannot be instantiated from outside.
 */
package mf;

/** Read by the component only to have this class initialised. */
public final class x_2 {
    public static int f;

    private x_2() {
    }
}
