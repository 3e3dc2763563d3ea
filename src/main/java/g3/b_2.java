package g3;

import futureadapter.FutureAdapter;

/** {@link FutureAdapter}'s resolver ({@code c_2}) and completer ({@code a_2}). */
public final class b_2 {
    private b_2() {
    }

    public interface a_2<T> extends FutureAdapter.Completer<T> {
    }

    public interface c_2<T> extends FutureAdapter.Resolver<T> {
        Object b(a_2<T> completer) throws Exception;

        @Override
        default Object attachCompleter(FutureAdapter.Completer<T> completer) throws Exception {
            return b((a_2<T>) completer);
        }
    }
}
