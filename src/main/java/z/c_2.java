package z;

/** A camera callback told one value. */
public interface c_2 {
    void a(Object value);
}
