package app.network;

import futures.FutureChain;
import futureadapter.FutureAdapter;

/** Waits for a capture session's repeating request to start; a completes when d is set. */
public final class r_2 {
    public FutureAdapter.Completer<Object> d;
    public final FutureChain<Object> a = FutureAdapter.getFuture(new MultiplexCallback(0, this));
}
