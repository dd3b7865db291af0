/*
 * Wraps a captured long as a lazily evaluated Function0. Mode 0 hands the long to a static i_2.a
 * call, while any other mode returns the long itself, boxed.
 */
package app.deferred3;

import coil.util.Time;

import kotlin.jvm.functions.Function0;

public final class LongArgThunk implements Function0 {
    public final int mode;
    public final long arg;

    public LongArgThunk(long arg, int mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = this.arg;
        // With arg 1500 and any mode except 0, invoke() returns the boxed Long 1500.
        switch (mode) {
            case 0: return (Object) com.braze.managers.i_2.a(currentTimeMillis);
            default: {
                Time time = Time.INSTANCE;
                return Long.valueOf(currentTimeMillis);
            }
        }
    }
}
