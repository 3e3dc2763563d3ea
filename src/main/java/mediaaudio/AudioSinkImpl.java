/*
 * Releases audio tracks on one background thread that is created lazily and shared by all callers,
 * counting queued releases under a common lock.
 */
package mediaaudio;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks.CommandRunnable;
import mediautil.ConditionSignal;

/** Plays audio through an AudioTrack; released tracks are flushed and freed off the caller's thread. */
public final class AudioSinkImpl {
    private AudioSinkImpl() {
    }

    /**
     * Guards both the creation of releaseExecutor and the updates to pendingReleases.
     */
    public static final Object releaseLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleases;

    /** Releases the track on the shared release thread; the signal opens once it is released. */
    public static void releaseAudioTrackAsync(android.media.AudioTrack audioTrack, ConditionSignal releasedSignal) {
        // The signal is closed before queueing, so a caller blocking on it waits for this release
        // rather than seeing an earlier open.
        releasedSignal.close();
        synchronized (releaseLock) {
            if (releaseExecutor == null) {
                // A single thread runs the releases one at a time, in the order they were
                // submitted.
                releaseExecutor = Executors.newSingleThreadExecutor();
            }
            pendingReleases++;
            releaseExecutor.execute(new CommandRunnable(3, audioTrack, releasedSignal));
        }
    }
}
