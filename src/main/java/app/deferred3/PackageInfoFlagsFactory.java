/*
 * Builds PackageManager.PackageInfoFlags with no flags set, that is, value 0.
 */
package app.deferred3;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsFactory {
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
