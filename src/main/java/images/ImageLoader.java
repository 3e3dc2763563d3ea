package images;

/** The app's image loader. */
public interface ImageLoader {
}
