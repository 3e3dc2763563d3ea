package t8;

/** The app's image loader. */
public interface f {
}
