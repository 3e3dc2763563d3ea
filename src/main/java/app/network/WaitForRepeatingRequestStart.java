/*
 * startFuture is created along with the object, from FutureAdapter and a MultiplexCallback that
 * receives this instance. startCompleter starts out null.
 */
package app.network;

import futures.FutureChain;
import futureadapter.FutureAdapter;

/**
 * Waits for a capture session's repeating request to start; startFuture completes when
 * startCompleter is set.
 */
public final class WaitForRepeatingRequestStart {
    public FutureAdapter.Completer<Object> startCompleter;
    public final FutureChain<Object> startFuture = FutureAdapter.getFuture(new MultiplexCallback(0, this));
}
