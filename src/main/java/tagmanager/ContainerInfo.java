/*
 * Holds a container's id, name, temporary flag, settings and a mutable timestamp, with the id and
 * name checked once at construction.
 */
package tagmanager;

import checks.Checks;

import java.util.HashMap;
import java.util.Map;

public final class ContainerInfo {
    public final String containerId;
    public final String containerName;
    public final Map settings;
    public final boolean temporary;
    public long timestamp;

    public ContainerInfo(String containerId, String containerName, boolean temporary, HashMap settings) {
        Checks.checkNotEmpty(containerId);
        Checks.checkNotEmpty(containerName);
        this.containerId = containerId;
        this.containerName = containerName;
        this.temporary = temporary;
        this.timestamp = 0;
        // Copies the settings so that later changes to the caller's map don't reach this object.
        // The timestamp starts at zero.
        this.settings = new HashMap(settings);
    }
}
