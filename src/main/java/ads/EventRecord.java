/*
 * Mutable event message: details is made with the record and, being final, never replaced, while
 * systemInfo and the numbered fields start null until filled.
 */
package ads;

/**
 * The event message EventRecordEncoder writes: tag 1 is the system info LocaleUpdateTask fills;
 * fieldN has tag N and holds any encodable value. details travels with the event and is not
 * encoded.
 */
public final class EventRecord implements EventPayload {
    public final EventDetails details = new EventDetails();
    public EnvironmentInfo systemInfo;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field7;
}
