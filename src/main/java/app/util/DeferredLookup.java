/*
 * Defers one of two static calls on the stored message until invoke, returning that call's result.
 */
package app.util;

import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class DeferredLookup implements Function0<Object> {
    public final int kind;
    public final String message;

    /**
     * The argument order is message, then kind; any kind other than 0 picks the second call.
     */
    public DeferredLookup(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return com.braze.configuration.e_2.a(message);
            default: return BrazeLogger.a(message);
        }
    }
}
