/*
 * Callback that evaluates a named function with raw-map parameters and returns an untyped result.
 */
package tagmanager;

import java.util.HashMap;

/** A function the container calls by name with parameters, answered outside the runtime. */
public interface CustomFunction {
    Object evaluate(String name, HashMap params);
}
