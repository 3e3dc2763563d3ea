/*
 * Receives the outcome of a future: either a success value or the failure's throwable.
 */
package futures;

/** Told the outcome of a future. */
public interface ResultCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
