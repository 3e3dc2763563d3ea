/*
 * Marks a type that can be restored from a Bundle through a Creator whose fromBundle builds the
 * instance.
 */
package mediacommon;

import android.os.Bundle;

/** An object that can be restored from a Bundle. */
public interface Bundleable {

    /** Restores the object from a Bundle. */
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
