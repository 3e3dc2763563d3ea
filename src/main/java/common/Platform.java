/*
 * Exposes the device's Android SDK level, read once when the class loads.
 */
package common;

import android.os.Build;

/** Facts about the platform the app runs on. */
public final class Platform {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private Platform() {}
}
