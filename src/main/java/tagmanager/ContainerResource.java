/*
 * Holds the event-to-function map parsed from a container's tags, which TagRuntime consults for
 * each event.
 */
package tagmanager;

import java.util.Map;

/** A loaded container: per event name, the custom function its tag calls. */
public final class ContainerResource {
    public final Map<String, String> tags;

    public ContainerResource(Map<String, String> tags) {
        this.tags = tags;
    }
}
