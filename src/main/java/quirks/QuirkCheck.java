/*
 * Pairs the quirk list with a mutable flag that stays false until something sets it.
 */
package quirks;

import java.util.List;

/** Tracks, for the device's quirks, whether an AE pre-capture was triggered for this capture. */
public final class QuirkCheck {
    public final List<?> quirks;
    public boolean preCaptureTriggered;

    public QuirkCheck(List<?> quirks) {
        this.quirks = quirks;
    }
}
