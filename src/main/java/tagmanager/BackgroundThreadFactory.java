/*
 * Names every thread it creates "google-tag-manager-background-thread" and changes no other thread
 * settings.
 */
package tagmanager;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "google-tag-manager-background-thread");
    }
}
