/*
 * Callback interface with a single method that is handed one value of any type.
 */
package cameraimpl;

/** A camera callback told one value. */
public interface ValueCallback {
    void onValue(Object value);
}
