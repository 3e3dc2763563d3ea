package ads;

/** An event handed to an EventSink. */
public interface EventPayload {
}
