/*
 * Restart body for PaymentFormSection. It keeps the view model, the five form MutableStates, the
 * submit callback and the changed flags captured at the first composition, and calls the
 * composable again with the same objects on each invocation. Because the states themselves are
 * stored rather than their values, a restart reads whatever the fields hold at that moment.
 */
package app.payment.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardScreenKtKt;
import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentFormSectionContent implements Function2 {
    public final MutableState cardHolderName;
    public final MutableState cardNumber;
    public final MutableState cvv;
    public final MutableState errorState;
    public final MutableState expDate;
    public final Function0 onSubmit;
    public final int changedFlags;
    public final PaymentAddCreditCardViewModel viewModel;

    /**
     * The parameter order matches the order in which invoke passes them on: number, holder name,
     * expiry date, CVV, then the error state.
     */
    public PaymentFormSectionContent(PaymentAddCreditCardViewModel viewModel, MutableState cardNumber, MutableState cardHolderName, MutableState expDate, MutableState cvv, MutableState errorState, Function0 onSubmit, int changedFlags) {
        this.viewModel = viewModel;
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.expDate = expDate;
        this.cvv = cvv;
        this.errorState = errorState;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer comes from the first argument, and the second argument is ignored; the
        // stored flags get bit 0 set before updateChangedFlags.
        PaymentAddCreditCardScreenKtKt.PaymentFormSection(this.viewModel, this.cardNumber, this.cardHolderName, this.expDate, this.cvv, this.errorState, this.onSubmit, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
