/*
 * Pairs writing a value into a Bundle with a Creator that rebuilds the value from that same
 * Bundle.
 */
package media;

import android.os.Bundle;

/** A value that can be written to a Bundle and read back by its Creator. */
public interface BundleConvertible {
    Bundle toBundle();

    /** Reads a value back from the Bundle its toBundle wrote. */
    interface Creator {
        BundleConvertible fromBundle(Bundle bundle);
    }
}
