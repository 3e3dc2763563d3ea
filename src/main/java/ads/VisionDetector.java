package ads;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import logging.LoggingClient;
import telemetry.LoggingOptions;

public final class VisionDetector {
  public final LoggingClient client;
  /**
   * -1 means no failure has been recorded yet. SequenceFailureListener overwrites it with its own
   * time.
   */
  public final AtomicLong lastFailureTime = new AtomicLong(-1L);

  public VisionDetector(Context context) {
    LoggingOptions.Builder builder = new LoggingOptions.Builder();
    builder.api = "mlkit:vision";
    // The options carry only the api string set on the builder.
    LoggingOptions options = new LoggingOptions(builder.api);
    this.client = new LoggingClient(context, options);
  }

  /**
   * Logs one detection sequence (its method key, status and times). After a failed log nothing is
   * logged for 30 minutes, so a failure's time is recorded once.
   */
  public void logSequence(int methodKey, int status, long startMillis, long endMillis) {
    long now = SystemClock.elapsedRealtime();
    long lastFailure = lastFailureTime.get();
    if (lastFailure != -1L && now - lastFailure <= TimeUnit.MINUTES.toMillis(30)) {
      return;
    }
    client.log(methodKey, status, startMillis, endMillis, new SequenceFailureListener(this, now));
  }
}
