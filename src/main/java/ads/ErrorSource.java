/*
 * Abstract base whose subclasses report the Throwable they hold through getError.
 */
package ads;

public abstract class ErrorSource {
    public abstract Throwable getError();
}
