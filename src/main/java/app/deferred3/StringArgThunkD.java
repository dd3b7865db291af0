/*
 * Defers a string to h_2.c under mode 0 or to JsonUtils.b under any other mode, and returns that
 * call's result from invoke().
 */
package app.deferred3;

import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;

public final class StringArgThunkD implements Function0 {
    public final int mode;
    public final String arg;

    public StringArgThunkD(String arg, int mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return (Object) com.braze.managers.h_2.c(this.arg);
            default: return (Object) JsonUtils.b(this.arg);
        }
    }
}
