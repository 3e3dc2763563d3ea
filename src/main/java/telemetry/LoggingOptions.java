/*
 * Holds one api name that is fixed at construction. DEFAULT carries a null api, so code that reads
 * api must accept null.
 */
package telemetry;

/** Options of a telemetry logging client: the api its records are logged under. */
public final class LoggingOptions {
    public static final LoggingOptions DEFAULT = new LoggingOptions(null);
    public final String api;

    public LoggingOptions(String api) {
        this.api = api;
    }

    public static final class Builder {
        public String api;
    }
}
