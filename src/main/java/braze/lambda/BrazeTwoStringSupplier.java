/*
 * Holds two strings: invoke passes both, in stored order, to one of two static methods chosen by
 * kind and returns the result.
 */
package braze.lambda;

import com.braze.communication.dust.h_2;

import kotlin.jvm.functions.Function0;

public final class BrazeTwoStringSupplier implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    public BrazeTwoStringSupplier(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 selects the first call; every other value goes to the event model's method.
        switch (this.kind) {
            case 0:
                return h_2.a(this.first, this.second);
            default:
                return com.braze.models.outgoing.event.a_2.j(this.first, this.second);
        }
    }
}
