/*
 * Carries one loaded container: the parsed resource with its fetch time, the value bundle, and the
 * source number.
 */
package tagmanager;

/** A container as loaded: source 1 is the saved file, source 2 the server. */
public final class ContainerLoadResult {
    public final Entry entry;
    public final bundles.TagBundle bundle;
    public final int source;

    public ContainerLoadResult(Entry entry, bundles.TagBundle bundle, int source) {
        this.entry = entry;
        this.bundle = bundle;
        this.source = source;
    }

    /** The resource and the time it was fetched. */
    public static final class Entry {
        public final ContainerResource resource;
        /**
         * For saved loads this is the file's lastModified; for server loads it is the clock's
         * currentTimeMillis.
         */
        public final long timestamp;

        public Entry(ContainerResource resource, long timestamp) {
            this.resource = resource;
            this.timestamp = timestamp;
        }
    }
}
