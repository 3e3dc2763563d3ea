package cameraimpl;

/** The camera whose state a holder keeps. */
public interface CameraInternals {
}
