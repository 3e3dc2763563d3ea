package j5;

/** Takes a value. */
public interface g_2<T> {
    void accept(T value);
}
