/*
 * Single-method contract; what dispose frees is left to each implementer.
 */
package ads;

/** Something holding a resource that dispose releases. */
public interface Disposable {
    void dispose();
}
