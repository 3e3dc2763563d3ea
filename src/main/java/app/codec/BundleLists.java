/*
 * Reads the list of bundles stored under a key in a bundle.
 */
package app.codec;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Lists of bundles kept in a bundle. */
final class BundleLists {
    private BundleLists() {}

    /** The bundles stored under key; none when the key is absent. */
    static List<Bundle> readList(Bundle bundle, String key) {
        ArrayList<Bundle> list = bundle.getParcelableArrayList(key);
        // A missing key yields a new empty list, so callers never receive null.
        return list == null ? new ArrayList<>() : list;
    }
}
