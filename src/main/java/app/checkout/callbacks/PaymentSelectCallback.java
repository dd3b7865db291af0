package app.checkout.callbacks;

import androidx.compose.runtime.State;

import com.zalvator.app.ui.checkout.model.CheckoutActions;
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState;
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel;
import com.zalvator.model.model.checkout.QuotationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.test.UtilsKt;

/**
 * kind 0 sends a SelectPaymentMethod action and returns Unit. Any other kind returns an assertion
 * message String instead of Unit.
 */
public final class PaymentSelectCallback implements Function0 {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object state;

    public PaymentSelectCallback(Object target, Object callback, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                CheckoutViewModel viewModel = (CheckoutViewModel) target;
                Function1 callback = (Function1) this.callback;
                State state = (State) this.state;
                // When there are invalid products the callback is never invoked.
                if (viewModel.getInput().hasInvalidProducts()) {
                    return Unit.INSTANCE;
                }
                CheckOutUiState checkoutState = (CheckOutUiState) state.getValue();
                CheckOutUiState.Success success = checkoutState.toSuccess();
                QuotationModel quotation = null;
                QuotationModel model;
                if (success != null) {
                    model = success.getState();
                } else {
                    model = null;
                }
                quotation = model;
                // When the UI state is not Success, both the signature and the data are sent as
                // null.
                String quotationSignature = quotation != null ? quotation.getQuotationSignature() : null;
                String quotationData = quotation != null ? quotation.getQuotationData() : null;
                CheckoutActions.SelectPaymentMethod action = new CheckoutActions.SelectPaymentMethod(quotationSignature, quotationData);
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            default:
                // In this branch target is the message used for the prefix, and callback and state
                // are the expected and actual values.
                String prefix = UtilsKt.messagePrefix((String) target);
                String expectedText = "Expected <";
                StringBuilder builder = new StringBuilder();
                builder.append(prefix);
                builder.append(expectedText);
                Object callbackValue = callback;
                builder.append(callbackValue);
                String midText = "> is not same.";
                String actualText = ">, actual <";
                builder.append(actualText);
                Object stateValue = state;
                builder.append(stateValue);
                // midText is appended last even though it is declared first. For example, expected
                // 1 and actual 2 give "Expected <1>, actual <2> is not same." after the prefix.
                builder.append(midText);
                String finalMessage = builder.toString();
                return finalMessage;
        }
    }
}
