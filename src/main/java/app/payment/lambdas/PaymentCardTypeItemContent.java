/*
 * Restart body that re-runs PaymentCardTypeItem with the stored card type and changed flags
 * whenever Compose calls it with a composer.
 */
package app.payment.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentCardTypeItemContent implements Function2 {
    public final int cardType;
    public final int changedFlags;

    public PaymentCardTypeItemContent(int cardType, int changedFlags) {
        this.cardType = cardType;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed value passed in is ignored; the stored flags are used instead, with bit 0
        // set and then run through updateChangedFlags.
        PaymentAddCreditCardScreenKtKt.PaymentCardTypeItem(this.cardType, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
