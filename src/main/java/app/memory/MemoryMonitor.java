/*
 * Takes a snapshot of device memory figures at construction, keeping the app Runtime, the activity
 * manager service and a MemoryInfo filled at that moment.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.perf.logging.AndroidLogger;

public final class MemoryMonitor {
    static {
        // Ensures the logger instance is initialized with this class.
        AndroidLogger.getInstance();
    }

    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final Runtime runtime;

    public MemoryMonitor(Context context) {
        this.runtime = Runtime.getRuntime();
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // memoryInfo is filled only here, so its values stay those from construction unless
        // getMemoryInfo is called on it again.
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }
}
