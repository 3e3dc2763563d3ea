package y1;

/** A function of a double: a colour space's transfer curve. */
public interface h_2 {
    double e(double x);
}
