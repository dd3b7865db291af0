/*
 * Stores a string key and, on invoke(), passes it to one of three static calls chosen by the mode
 * given at construction.
 */
package app.deferred3;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.k0_2;

import kotlin.jvm.functions.Function0;

public final class StringKeyThunk implements Function0 {
    public final int mode;
    public final String key;

    public StringKeyThunk(String key, int mode) {
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 are exact matches, and any other value, such as 2 or -1, uses
        // storage.u_2.a with the same key.
        switch (mode) {
            case 0: return (Object) ((BrazeGeofenceManager.Companion) null).g(this.key);
            case 1: return (Object) k0_2.b(this.key);
            default: return (Object) com.braze.storage.u_2.a(this.key);
        }
    }
}
