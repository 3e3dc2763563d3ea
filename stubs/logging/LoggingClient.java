// Stands in for Play services' telemetry logging client, a host service that can't be had here.
// It keeps what it is asked to log. Without Play services on the host (the default, available
// false) every log fails and tells its failure listener, as the real client's task does.
package logging;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import listeners.FailureListener;
import telemetry.LoggingOptions;

public final class LoggingClient {
    public final Context context;
    public final LoggingOptions options;
    /** Only a test's own call sets it. */
    public boolean available;
    /** Each logged invocation: method key, status, start and end time. */
    public final List<long[]> logged = new ArrayList<>();

    public LoggingClient(Context context, LoggingOptions options) {
        this.context = context;
        this.options = options;
    }

    public void log(int methodKey, int status, long startMillis, long endMillis, FailureListener onFailure) {
        if (!available) {
            onFailure.onFailure(new IllegalStateException("API unavailable: " + options.api));
            return;
        }
        logged.add(new long[] {methodKey, status, startMillis, endMillis});
    }
}
