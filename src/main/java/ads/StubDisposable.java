/*
 * dispose always throws NullPointerException, because throw null raises one.
 */
package ads;

public final class StubDisposable implements Disposable {
    public final void dispose() {
        throw null;
    }
}
