package util;

/** Listener set events. */
public final class ListenerSet {
    private ListenerSet() {
    }

    /** An event told to one listener at a time. */
    public interface FragmentListener extends j5.o_2.a_2<Object> {
    }
}
