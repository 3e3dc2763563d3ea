/*
 * Mutable holder of analytics settings; both integer settings start at -1 and the strings start
 * null until a reader sets them.
 */
package tagmanager;

/** Google Analytics settings read from the app's XML configuration. */
public final class AnalyticsConfig {
    public int dryRun = -1;
    public int dispatchPeriod = -1;
    public String appName;
    public String appVersion;
    public String logLevel;
}
