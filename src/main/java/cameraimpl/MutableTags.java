/*
 * Tags built over their own empty ArrayMap. Instances come only from create, because the
 * constructor is private.
 */
package cameraimpl;

import android.util.ArrayMap;

/** Tags that can still be added to. */
public final class MutableTags extends Tags {
    private MutableTags() {
        super(new ArrayMap<>());
    }

    public static MutableTags create() {
        return new MutableTags();
    }
}
