/*
 * Plain mutable holder; crop stays null and the numbers zero until set.
 */
package ads;

/**
 * The record ImageEncoder writes: one field per tag, in tag order (tags 1 to 7).
 */
public final class ImageRecord {
    public int width;
    public int height;
    public int format;
    public int rotation;
    public long byteCount;
    public boolean fromBitmap;
    public BoxRecord crop;
}
