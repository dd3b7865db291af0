/*
 * Submits a credit card form whose four fields live in Compose MutableState objects. When invoked,
 * it checks the number, holder name, expiry date and CVV through the view model's input, and
 * passes the values on to addNewCreditCard only when all four checks pass. It returns Unit, so it
 * can be handed to a composable as a plain click callback.
 */
package app.payment.lambdas;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditCardSubmitAction implements Function0 {
    public final MutableState cardHolderName;
    public final MutableState cardNumber;
    public final MutableState cvv;
    public final MutableState expDate;
    public final PaymentAddCreditCardViewModel viewModel;

    public CreditCardSubmitAction(PaymentAddCreditCardViewModel viewModel, MutableState cardNumber, MutableState cardHolderName, MutableState expDate, MutableState cvv) {
        this.viewModel = viewModel;
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.expDate = expDate;
        this.cvv = cvv;
    }

    @Override
    public final Object invoke() {
        // Each result goes into a local before they are combined, so all four validators run on
        // every submit, even when an earlier one fails; each state value is cast to String, and a
        // non-String value throws ClassCastException.
        boolean validNumber = this.viewModel.getInput().validateCardNumber((String) this.cardNumber.getValue());
        boolean validHolderName = this.viewModel.getInput().validateCardHolderName((String) this.cardHolderName.getValue());
        boolean validExpDate = this.viewModel.getInput().validateCardExpDate((String) this.expDate.getValue());
        boolean validCvv = this.viewModel.getInput().validateCardCVV((String) this.cvv.getValue());
        if (validNumber && validHolderName && validExpDate && validCvv) {
            // The states are read again here, after validation, and passed in holder, number, CVV,
            // expiry order, which differs from both the constructor's order and the validation
            // order.
            this.viewModel.getInput().addNewCreditCard((String) this.cardHolderName.getValue(), (String) this.cardNumber.getValue(), (String) this.cvv.getValue(), (String) this.expDate.getValue());
        }
        return Unit.INSTANCE;
    }
}
