/*
 * Routes the RuntimeFunction entry point to evaluate; because invoke is final, subclasses can
 * change only evaluate.
 */
package tagmanager;

/** Base of the built-in functions: invoking one evaluates it. */
public abstract class BaseFunction implements RuntimeFunction {
    public abstract RuntimeValue evaluate(Scope scope, RuntimeValue... args);

    @Override
    public final RuntimeValue invoke(Scope scope, RuntimeValue... args) {
        return evaluate(scope, args);
    }
}
