package p5;

/** Told the player's events for analytics. */
public interface b_2 extends mediaanalytics.AnalyticsObserver {
}
