package app.deferred2;

import android.content.pm.PackageManager;

/**
 * Helper for creating an empty {@link PackageManager.ComponentInfoFlags}.
 */
public final class ComponentInfoFlagsHelper {
    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        // Zero sets no flags, so lookups use default behaviour.
        return PackageManager.ComponentInfoFlags.of(/* value= */ 0L);
    }
}
