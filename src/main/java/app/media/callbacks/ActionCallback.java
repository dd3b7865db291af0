/*
 * Runs one of four actions picked by the index fixed at construction, treating target and payload
 * as whatever types that index needs. The casts happen on each invoke, so a mismatched pairing
 * fails with ClassCastException only when called.
 */
package app.media.callbacks;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.checkout.model.CheckoutActions;
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputState;
import com.zalvator.model.model.loyalty.personalization.LoyaltyActivityPointUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
    public final int index;
    public final Object target;
    public final Object payload;

    public ActionCallback(int index, Object target, Object payload) {
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 have their own branches; any other value, such as 3 or -1, falls to the
        // default.
        switch (this.index) {
            case 0:
                ((MutableState) this.target).setValue("");
                OTPInputState.Countdown countdown = new OTPInputState.Countdown("59 วินาที");
                ((MutableState) this.payload).setValue(countdown);
                return Unit.INSTANCE;
            case 1:
                // With invalid products in the checkout input, the click is skipped and Unit is
                // still returned.
                if (!((CheckoutViewModel) this.target).getInput().hasInvalidProducts()) {
                    CheckoutActions.DiscountAndOfferClick click = CheckoutActions.DiscountAndOfferClick.INSTANCE;
                    ((Function1) this.payload).invoke(click);
                }
                return Unit.INSTANCE;
            case 2:
                // Only this branch hands back the callee's result rather than Unit.
                return com.braze.models.outgoing.event.a_2.b((String) this.target, (String[]) this.payload);
            default:
                Integer integer = ((LoyaltyActivityPointUiModel) this.payload).getPriority();
                ((Function1) this.target).invoke(integer);
                return Unit.INSTANCE;
        }
    }
}
