/*
 * Holds one string and, on invoke(), passes it to one of three static functions picked by the mode
 * fixed at construction.
 */
package app.deferred3;

import com.braze.models.outgoing.event.a_2;

import kotlin.jvm.functions.Function0;

public final class StringArgThunk implements Function0 {
    public final int mode;
    public final String arg;

    public StringArgThunk(String arg, int mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Modes other than 0 and 1, such as 2 or -4, all take the default branch.
        switch (mode) {
            case 0: return (Object) com.braze.managers.h_2.f(this.arg);
            case 1: return (Object) a_2.f(this.arg);
            default: return (Object) com.braze.triggers.utils.c_2.a(this.arg);
        }
    }
}
