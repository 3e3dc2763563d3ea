/*
 * Wraps an encoding name as a value that a transport is created with.
 */
package delivery;

/** The name of a payload encoding: "json" or "proto". */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
