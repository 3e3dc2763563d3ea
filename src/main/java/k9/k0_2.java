package k9;

/** A Lottie task's outcome: its value, or the failure. */
public final class k0_2 {
    public final Object a;
    public final Throwable b;

    public k0_2(Object value, Throwable exception) {
        this.a = value;
        this.b = exception;
    }
}
