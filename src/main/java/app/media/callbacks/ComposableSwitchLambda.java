/*
 * Replays one of three composable calls, chosen by kind. Each call takes a data argument, a
 * callback-or-state argument, a Composer and a change mask. kind 0 draws the OTP countdown footer,
 * with arg as a ColumnScope and callback as a Countdown state. kind 1 calls nnClubItem with a
 * LoyaltyProfileModel and a Function1. Every other value, negative ones included, calls MyCardItem
 * with a CreditCardModel and a Function1.
 */
package app.media.callbacks;

import androidx.compose.foundation.layout.ColumnScope;

import com.zalvator.app.ui.payment.compose.card.PaymentMyCardScreenKt;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputState;
import com.zalvator.model.model.loyalty.LoyaltyProfileModel;
import com.zalvator.model.model.payment.CreditCardModel;

import kotlin.jvm.functions.Function1;

public final class ComposableSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final java.lang.Object arg;
    public final java.lang.Object callback;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: the mask comes first and kind third. Both are
     * ints, so swapped arguments compile but select the wrong branch.
     */
    public ComposableSwitchLambda(int changedFlags, java.lang.Object arg, int kind, java.lang.Object callback) {
        this.kind = kind;
        this.arg = arg;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object rawComposer, java.lang.Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        // Nothing checks the stored objects at construction. A kind that doesn't match their types
        // fails only here, with a ClassCastException in the cast.
        switch (this.kind) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg = this.arg;
                OTPInputFooterKt.OTPInputCountdownFooter((ColumnScope) arg, (OTPInputState.Countdown) this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg = this.arg;
                com.zalvator.app.ui.profile.ProfileSectionKt.nnClubItem((LoyaltyProfileModel) arg, (Function1) this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object arg = this.arg;
                PaymentMyCardScreenKt.MyCardItem((CreditCardModel) arg, (Function1) this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
