/*
 * Immutable ConfigSpec whose three getters return the constructor's values unchanged.
 */
package ads;

/**
 * The options of an event logger: its library's name, whether events are uploaded, and the
 * upload's event type (0 for JSON payloads, anything else for proto).
 */
public final class LoggerOptions extends ConfigSpec {
    /**
     * getLabel returns it exactly as given, including null.
     */
    public final String label;
    public final boolean enabled;
    /**
     * Returned by getLevel; EventUploader uses it to pick the transport.
     */
    public final int level;

    public LoggerOptions(String label, boolean enabled, int level) {
        this.label = label;
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
