package mediaanalytics;

/** Told the player's events for analytics. */
public interface AnalyticsObserver {
}
