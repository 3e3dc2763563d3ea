/*
 * Holds one shared, mutable raw list of entries, created when the class is initialized; callers
 * add to it and read it directly.
 */
package supply;

import java.util.ArrayList;
import java.util.List;

/** The value suppliers registered so far; reading ENTRIES sets the registry up. */
public final class SupplierRegistry {
    public static final List ENTRIES = new ArrayList();

    private SupplierRegistry() {}
}
