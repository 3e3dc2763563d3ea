/*
 * Pairs an event name with its parameter map; TagRuntime copies the map before adding the event
 * key.
 */
package tagmanager;

import java.util.Map;

/** An event pushed to a container, queued until its runtime starts. */
public final class PendingEvent {
    public final String eventName;
    public final Map<String, Object> params;

    public PendingEvent(String eventName, Map<String, Object> params) {
        this.eventName = eventName;
        this.params = params;
    }
}
