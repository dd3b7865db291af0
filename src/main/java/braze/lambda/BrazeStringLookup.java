/*
 * Deferred call holding one string: invoke passes it to one of two static methods by kind, with 0
 * choosing the first and any other value the second, and returns the result.
 */
package braze.lambda;

import com.braze.communication.dust.h_2;

import kotlin.jvm.functions.Function0;

public final class BrazeStringLookup implements Function0 {
    public final int kind;
    public final String value;

    public BrazeStringLookup(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return h_2.c(this.value);
            default:
                return com.braze.managers.h_2.e(this.value);
        }
    }
}
