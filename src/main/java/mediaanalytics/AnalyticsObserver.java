package mediaanalytics;

/** Told the player's events for analytics; {@code p5.b_2} is its short name. */
public interface AnalyticsObserver {
}
