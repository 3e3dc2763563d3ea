package cameraapi;

/**
 * The state of a camera: 1 pending open, 2 opening, 3 open, 4 closing, 5 closed; with the error
 * that led to it, if any.
 */
public abstract class CameraStatus {
}
