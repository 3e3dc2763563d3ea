/*
 * Declares one callback that receives the exception a task failed with.
 */
package listeners;

/** Told when a task fails. */
public interface FailureListener {
    void onFailure(Exception exc);
}
