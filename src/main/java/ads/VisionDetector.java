package ads;

import android.content.Context;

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
    LoggingOptions defaults = LoggingOptions.DEFAULT;
    LoggingOptions.Builder builder = new LoggingOptions.Builder();
    builder.api = "mlkit:vision";
    // The options carry only the api string set on the builder.
    LoggingOptions options = new LoggingOptions(builder.api);
    this.client = new LoggingClient(context, options);
  }
}
