/*
 * Checks, on Robolectric's simulated clock, that a failed logging sequence stamps its failure time
 * once and that logging stays paused for thirty minutes after it.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisionDetectorTest {
    @Test
    public void aFailedSequenceRecordsItsTimeOnceAndLoggingPausesThirtyMinutes() {
        VisionDetector detector = new VisionDetector(RuntimeEnvironment.getApplication());
        assertEquals(-1L, detector.lastFailureTime.get());

        // The client is not yet marked available, so this first sequence fails and sets the time.
        detector.logSequence(24301, 0, 100L, 250L);
        long failedAt = SystemClock.elapsedRealtime();
        assertEquals(failedAt, detector.lastFailureTime.get());

        detector.client.available = true;
        SystemClock.sleep(60_000L);
        detector.logSequence(24301, 0, 300L, 400L);
        assertEquals(0, detector.client.logged.size());
        assertEquals(failedAt, detector.lastFailureTime.get());

        // With 31 minutes passed the pause is over and the sequence is logged, yet the first
        // failure time stays.
        SystemClock.sleep(30 * 60_000L);
        detector.logSequence(24301, 0, 500L, 600L);
        assertEquals(1, detector.client.logged.size());
        assertEquals(failedAt, detector.lastFailureTime.get());
    }
}
