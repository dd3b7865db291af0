/*
 * Restart block shared by two composables. The variant fixed at construction decides whether
 * invoking it replays LoyaltyPointEstimationSection or LoyaltyLifeStyleInfoScreen. The single
 * untyped state field carries the argument for whichever one is picked, so the caller must pair
 * the variant with a state object of the matching class.
 */
package vb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.personalization.compose.LoyaltyLifeStyleInfoScreenKt;
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel;
import com.zalvator.app.ui.payment.compose.viewmodel.LoyaltyPointState;
import com.zalvator.app.ui.payment.success.PaymentSuccessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoyaltySectionUpdate implements Function2 {
    public final int variant;
    /**
     * Typed only as Object and cast when invoke runs, so a state of the wrong class for the
     * variant fails at that point with a ClassCastException.
     */
    public final Object state;
    public final int changedFlags;

    /**
     * The parameter order is state, flags, variant, which is not the order of the fields.
     */
    public LoyaltySectionUpdate(Object state, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // variant 0 shows the loyalty point estimation, any other the lifestyle info screen
        switch (this.variant) {
            case 0:
                // The flags gain their low bit, for example 0 becomes 1, the same way in both
                // branches.
                PaymentSuccessKt.LoyaltyPointEstimationSection((LoyaltyPointState) this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                LoyaltyLifeStyleInfoScreenKt.LoyaltyLifeStyleInfoScreen((LoyaltyRequestInfoViewModel) this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
