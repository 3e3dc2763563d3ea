package tagmanager;

import java.util.Map;

/** A loaded container: its version and, per event name, the custom function its tag calls. */
public final class ContainerResource {
    public final String version;
    public final Map<String, String> tags;

    public ContainerResource(String version, Map<String, String> tags) {
        this.version = version;
        this.tags = tags;
    }
}
