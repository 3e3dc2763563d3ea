/*
 * Carries five transfer curve coefficients as immutable doubles, stored in the order given with no
 * range checks.
 */
package colorspace;

/** Parameters of a colour space's transfer curve: gamma a, then the curve's b, c, d and e. */
public final class TransferParameters {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;

    /**
     * Arguments are taken by position, so swapping two of them changes the curve without any
     * error.
     */
    public TransferParameters(double a, double b, double c, double d, double e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
