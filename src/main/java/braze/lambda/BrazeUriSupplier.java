/*
 * A Function0 carrying one string; its invoke hands the string to one of five static methods,
 * among them image loader, reflection and URI action helpers, picked by kind.
 */
package braze.lambda;

import com.braze.communication.dust.h_2;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.storage.p_2;
import com.braze.support.ReflectionUtils;
import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class BrazeUriSupplier implements Function0 {
    public final int kind;
    public final String value;

    public BrazeUriSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 each choose one call; 4 and any other value, negatives too, reach
        // UriAction.a.
        switch (this.kind) {
            case 0:
                return h_2.d(this.value);
            case 1:
                return DefaultBrazeImageLoader.k(this.value);
            case 2:
                return p_2.c(this.value);
            case 3:
                return ReflectionUtils.b(this.value);
            default:
                return UriAction.a(this.value);
        }
    }
}
