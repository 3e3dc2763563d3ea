/*
 * Common call shape for script functions: a scope plus variable arguments, returning a script
 * value.
 */
package tagmanager;

/** A function callable from the script runtime. */
public interface RuntimeFunction {
    RuntimeValue invoke(Scope scope, RuntimeValue... args);
}
