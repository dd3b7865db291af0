/*
 * Captures a target object and a long and, when invoked as a Function0, passes both to one of two
 * static functions chosen by the constructor's mode. The long is fixed at construction and reused
 * unchanged on every invoke().
 */
package app.deferred3;

import com.braze.triggers.actions.a_2;
import com.braze.triggers.managers.f;

import kotlin.jvm.functions.Function0;

public final class LongArgThunkB implements Function0 {
    public final int mode;
    public final Object target;
    public final long time;

    public LongArgThunkB(Object target, long time, int mode) {
        this.mode = mode;
        this.target = target;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        // Mode 0 requires a target of type managers.a0. Any other mode requires a triggers.actions
        // a_2 target, otherwise the cast throws ClassCastException before any call is made.
        switch (mode) {
            case 0: {
                com.braze.managers.a0 mgr = (com.braze.managers.a0) this.target;
                long currentTimeMillis = this.time;
                return com.braze.managers.a0.a(mgr, currentTimeMillis);
            }
            default: return f.a((a_2) this.target, this.time);
        }
    }
}
