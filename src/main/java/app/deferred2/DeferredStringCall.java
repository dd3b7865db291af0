/*
 * Defers a call on one stored string until invoke(), with kind choosing among three targets. Any
 * kind other than 0 or 1 goes to the last one.
 */
package app.deferred2;

import com.braze.Braze;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

/** Runs one of several deferred calls on a string, selected by {@code kind}. */
public final class DeferredStringCall implements Function0 {

    public final int kind;
    public final String value;

    /**
     * Argument order is value then kind, the reverse of the order DeferredPairCall's constructor
     * uses.
     */
    public DeferredStringCall(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return UriUtils.a(value);
            case 1:
                return Braze.C1(value);
            default:
                return UserJavascriptInterfaceBase.e(value);
        }
    }
}
