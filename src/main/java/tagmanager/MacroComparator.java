package tagmanager;

import checks.Checks;

import java.util.Comparator;

public final class MacroComparator implements Comparator {
    public final Sorter evaluator;
    public final Scope context;

    public MacroComparator(Sorter arg, Scope arg2) {
        this.evaluator = arg;
        this.context = arg2;
    }

    @Override // java.util.Comparator
    public final int compare(Object a1, Object a2) {
        RuntimeValue first = (RuntimeValue) a1;
        RuntimeValue second = (RuntimeValue) a2;
        if (first == null) {
            return second == null ? 0 : 1;
        }
        if (second == null) {
            return -1;
        }
        RuntimeValue result = this.evaluator.compareFunction.invoke(this.context, new RuntimeValue[]{first, second});
        Checks.checkState(result instanceof NumberValue);
        return (int) Math.signum(((NumberValue) result).value.doubleValue());
    }
}
