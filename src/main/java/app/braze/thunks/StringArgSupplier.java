/*
 * Applies one of three calls to a stored string, chosen by index. Index 0 calls Braze.y1, index 1
 * calls h_2.h, and any other value calls JavascriptInterfaceBase.c.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.managers.h_2;
import com.braze.ui.JavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringArgSupplier implements Function0 {
    public final String arg;
    public final int index;

    public StringArgSupplier(String arg, int index) {
        this.index = index;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                // Taken for any index other than 0 and 1, for example 2 or -1.
                return JavascriptInterfaceBase.c(this.arg);
            }
            case 0: {
                return Braze.y1(this.arg);
            }
            case 1: {
                return h_2.h(this.arg);
            }
        }
    }
}
