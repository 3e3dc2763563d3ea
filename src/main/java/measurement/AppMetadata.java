/*
 * Holds one immutable app id string.
 */
package measurement;

/** The app a measurement call is made for. */
public final class AppMetadata {
    public final String appId;

    public AppMetadata(String appId) {
        this.appId = appId;
    }
}
