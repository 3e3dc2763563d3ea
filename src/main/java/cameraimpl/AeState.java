/*
 * Turns the integer auto-exposure state of a capture result into an enum. A missing or
 * unrecognised value becomes UNKNOWN.
 */
package cameraimpl;

/** The auto-exposure state of a capture result. */
public enum AeState {
    UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED;

    /** Maps CaptureResult.CONTROL_AE_STATE; pre-capture counts as searching. */
    public static AeState from(Integer aeState) {
        // A result without the key gives null, which maps to UNKNOWN instead of failing when the
        // switch unboxes it.
        if (aeState == null) {
            return UNKNOWN;
        }
        switch (aeState) {
            case 0:
                return INACTIVE;
            case 1:
            case 5:
                return SEARCHING;
            case 2:
                return CONVERGED;
            case 3:
                return LOCKED;
            case 4:
                return FLASH_REQUIRED;
            // Any value outside 0 to 5, for example 7, also returns UNKNOWN.
            default:
                return UNKNOWN;
        }
    }
}
