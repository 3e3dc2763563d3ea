/*
 * Orders RuntimeValues with a script compare function held by a Sorter, placing nulls after every
 * non-null value.
 */
package tagmanager;

import checks.Checks;

import java.util.Comparator;

public final class MacroComparator implements Comparator {
    public final Sorter evaluator;
    public final Scope context;

    public MacroComparator(Sorter evaluator, Scope context) {
        this.evaluator = evaluator;
        this.context = context;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        RuntimeValue first = (RuntimeValue) o1;
        RuntimeValue second = (RuntimeValue) o2;
        if (first == null) {
            return second == null ? 0 : 1;
        }
        if (second == null) {
            return -1;
        }
        // The script must return a NumberValue, and its sign becomes the result. So 3.7 gives 1,
        // -0.2 gives -1, and NaN gives 0 because (int) NaN is 0.
        RuntimeValue result = this.evaluator.compareFunction.invoke(this.context, new RuntimeValue[]{first, second});
        Checks.checkState(result instanceof NumberValue);
        return (int) Math.signum(((NumberValue) result).value.doubleValue());
    }
}
