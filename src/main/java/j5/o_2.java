package j5;

/** Listener set events. */
public final class o_2 {
    private o_2() {
    }

    /** An event, told to one listener at a time. */
    public interface a_2<T> {
        void invoke(T listener);
    }
}
