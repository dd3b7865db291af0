/*
 * Keeps a string and, when invoked, feeds it to g_2.a for mode 0. For every other mode it feeds it
 * to BrazeWebViewActivity$createWebViewClient$1.a instead.
 */
package app.deferred3;

import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;

import kotlin.jvm.functions.Function0;

public final class StringArgThunkC implements Function0 {
    public final int mode;
    public final String arg;

    public StringArgThunkC(String arg, int mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return (Object) com.braze.managers.g_2.a(this.arg);
            default: return BrazeWebViewActivity$createWebViewClient$1.a(this.arg);
        }
    }
}
