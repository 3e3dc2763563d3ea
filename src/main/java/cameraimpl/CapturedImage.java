/*
 * Holds the pixel width and height of a captured image, fixed at construction.
 */
package cameraimpl;

/** A captured image. */
public final class CapturedImage {
    public final int width;
    public final int height;

    public CapturedImage(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
