/*
 * Stores two untyped arguments and a selector; invoke casts them to the types the chosen case
 * needs, so each variant must be built with matching argument types or a ClassCastException is
 * thrown when invoke runs, not at construction.
 */
package analytics.dispatch;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.i_2;
import com.braze.models.outgoing.event.a_2;
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.test.UtilsKt;

// Lazily evaluates one of several two-argument actions, chosen by the variant.
public final class BrazeMultiSupplier implements Function0 {
    public final Object first;
    public final Object second;
    /**
     * Cases 0 to 3 return a helper's result or a built message; 4 and every other value run a
     * callback and return Unit.
     */
    public final int variant;

    public BrazeMultiSupplier(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DefaultBrazeImageLoader.d((Map.Entry) this.first, (Uri) this.second);
            case 1:
                return i_2.a((i_2) this.first, (String) this.second);
            case 2:
                return a_2.t((String) this.first, (String) this.second);
            case 3:
                // Example: with second set to 7 the text ends in "Illegal value: <7>."; string
                // concatenation turns a null second into the text null.
                return UtilsKt.messagePrefix((String) this.first) + "Illegal value: <" + this.second + ">.";
            // The default case casts second to the payment channel model, passes it to the
            // Function1 held in first, and discards that callback's result.
            default:
                ((Function1) this.first).invoke((PaymentMethodChannelModel) this.second);
                return Unit.INSTANCE;
        }
    }
}
