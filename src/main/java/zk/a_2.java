package zk;

/** Provider of one binding of the app's object graph. */
public interface a_2<T> {
    T get();
}
