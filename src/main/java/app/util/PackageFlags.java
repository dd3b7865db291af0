package app.util;

import android.content.pm.PackageManager;

/**
 * Creates {@link android.content.pm.PackageManager.ApplicationInfoFlags} values.
 */
public final class PackageFlags {

    /** Returns application info flags with no flag set. */
    public static PackageManager.ApplicationInfoFlags defaultApplicationFlags() {
        // Passes an all-clear long bitmask, so no flags are requested.
        return PackageManager.ApplicationInfoFlags.of(0L);
    }
}
