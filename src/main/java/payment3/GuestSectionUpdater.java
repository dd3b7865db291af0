/*
 * Replays the card screen's guest section composable with the Composer given to invoke. It passes
 * the stored onClick callback, the saved changed bits with bit 0 set, and the default bits
 * unchanged.
 */
package payment3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.card.PaymentMyCardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuestSectionUpdater implements Function2 {

    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The argument order is changedFlags, defaultFlags, onClick, which differs from the field
     * order. Callers must follow this order.
     */
    public GuestSectionUpdater(int changedFlags, int defaultFlags, Function0 onClick) {
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 of changedFlags makes the call run; the int passed to invoke is ignored.
        PaymentMyCardScreenKt.MyCardGuestSection(this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
