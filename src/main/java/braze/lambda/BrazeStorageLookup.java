/*
 * A zero-argument function that, on each invoke, passes its stored string to one of three static
 * Braze calls chosen by kind and returns that call's result.
 */
package braze.lambda;

import com.braze.communication.dust.h_2;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.storage.j_2;

import kotlin.jvm.functions.Function0;

public final class BrazeStorageLookup implements Function0 {
    public final int kind;
    public final String value;

    public BrazeStorageLookup(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 each pick their own call; every other value, negatives included, falls to
        // the last branch.
        switch (this.kind) {
            case 0:
                return h_2.b(this.value);
            case 1:
                return DefaultBrazeImageLoader.a(this.value);
            default:
                return j_2.a(this.value);
        }
    }
}
