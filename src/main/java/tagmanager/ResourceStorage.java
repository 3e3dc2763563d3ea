/*
 * Maps a container key to a file named resource_ plus the key inside one private app directory.
 */
package tagmanager;

import android.content.Context;

import java.io.File;

/** Where each container's resource is saved. */
public final class ResourceStorage {
    private final File dir;

    public ResourceStorage(Context context) {
        // getDir creates the directory if needed, once, when the storage is constructed.
        this.dir = context.getDir("google_tagmanager", Context.MODE_PRIVATE);
    }

    public File getResourceFile(String key) {
        return new File(dir, "resource_" + key);
    }
}
