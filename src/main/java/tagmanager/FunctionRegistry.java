/*
 * Process-wide map of runtime functions by name; the concurrent map allows registration and lookup
 * from different threads, and a later register replaces a same-named entry.
 */
package tagmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The functions of the running containers, by name. */
public final class FunctionRegistry {
    private static final Map<String, RuntimeFunction> FUNCTIONS = new ConcurrentHashMap<>();

    public static void register(Map<String, RuntimeFunction> functions) {
        FUNCTIONS.putAll(functions);
    }

    public static RuntimeFunction get(String name) {
        return FUNCTIONS.get(name);
    }
}
