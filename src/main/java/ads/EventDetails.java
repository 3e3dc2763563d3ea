/*
 * Mutable holder kept on an EventRecord; both fields start as null.
 */
package ads;

/** What an event is logged with: its callback and the logging SDK's info (may be null). */
public final class EventDetails {
    public LocaleCallback callback;
    public LocaleInfo info;
}
