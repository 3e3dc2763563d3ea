/*
 * Mutable holder of one version string, null until set.
 */
package ads;

/** Information on the SDK that logs an event. */
public final class LocaleInfo {
    public String version;
}
