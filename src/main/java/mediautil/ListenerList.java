package mediautil;

/** Listener list events. */
public final class ListenerList {
    private ListenerList() {
    }

    /** An event told to one listener at a time. */
    public interface Event extends j5.o_2.a_2<Object> {
    }
}
