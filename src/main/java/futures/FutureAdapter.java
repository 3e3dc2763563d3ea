package futures;

/**
 * Other names of {@link futureadapter.FutureAdapter}'s resolver ({@code FragmentResultListener})
 * and completer ({@code CaptureRequestOptions}).
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface CaptureRequestOptions<T> extends futureadapter.FutureAdapter.Completer<T> {
    }

    public interface FragmentResultListener<T> extends futureadapter.FutureAdapter.Resolver<T> {
        Object provideCaptureOptions(CaptureRequestOptions<T> completer) throws Exception;

        @Override
        default Object attachCompleter(futureadapter.FutureAdapter.Completer<T> completer) throws Exception {
            return provideCaptureOptions((CaptureRequestOptions<T>) completer);
        }
    }
}
