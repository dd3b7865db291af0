/*
 * Applies one of two calls to a stored string. Index 0 calls Braze.V0, and any other index calls
 * f.a.
 */
package app.braze.thunks;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class TriggerStringSupplier implements Function0 {
    public final String arg;
    public final int index;

    public TriggerStringSupplier(String arg, int index) {
        this.index = index;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return com.braze.triggers.managers.f.a(this.arg);
            }
            case 0: 
        }
        // Only index 0 falls out of the switch to this call.
        return Braze.V0(this.arg);
    }
}
