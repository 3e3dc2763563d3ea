/*
 * Resolves a future once the camera control delivers a capture result whose sequence id has
 * reached a given session update id. It registers a result listener that never times out on the
 * control, and forwards that listener's success or failure to its own completer.
 */
package app.callbacks;

import futureadapter.FutureAdapter;

/** Completes once a capture result comes from the session update with its id (or a later one). */
final class SessionUpdateResolver implements FutureAdapter.Resolver<Void> {
    private final CameraControlImpl control;
    private final long sessionUpdateId;

    SessionUpdateResolver(CameraControlImpl control, long sessionUpdateId) {
        this.control = control;
        this.sessionUpdateId = sessionUpdateId;
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer<Void> completer) {
        CapturePipeline.ResultListener listener =
                new CapturePipeline.ResultListener(0, result -> result.getSequenceId() >= sessionUpdateId);
        control.addResultListener(listener);
        futures.Futures.addCallback(listener.future, new futures.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The listener's result is discarded; the future only signals that the update has
                // been reached.
                completer.set(null);
            }

            @Override
            public void onFailure(Throwable t) {
                completer.setException(t);
            }
        }, executors.CameraExecutors.immediate());
        return "waitForSessionUpdateId:" + sessionUpdateId;
    }
}
