/*
 * Wraps a boxed double as a script value.
 */
package tagmanager;

/** A script number. Whole numbers print without a fraction, as scripts print them. */
public final class NumberValue implements RuntimeValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        double d = value;
        // 3.0 prints as 3 and 2.5 as 2.5; infinities and NaN keep Double's text, since NaN never
        // equals its rint.
        return d == Math.rint(d) && !Double.isInfinite(d) ? Long.toString((long) d) : value.toString();
    }
}
