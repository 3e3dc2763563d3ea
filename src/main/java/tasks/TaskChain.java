/*
 * Serves only as a namespace for the Step interface; the private constructor stops instances being
 * made.
 */
package tasks;

/** Steps of a chain of tasks. */
public final class TaskChain {
    private TaskChain() {}

    /** One step: maps the previous step's result to the next one's input. */
    public interface Step {
        Object apply(Object input);
    }
}
