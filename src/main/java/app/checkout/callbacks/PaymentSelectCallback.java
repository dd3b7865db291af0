/*
 * Builds a payment method selection action from the current checkout quotation and sends it
 * through a callback, unless the view model's input reports invalid products. Three untyped fields
 * hold the view model, the action callback and the ui state. They are cast on each call, so their
 * runtime types must match those casts.
 */
package app.checkout.callbacks;

import androidx.compose.runtime.State;

import com.zalvator.app.ui.checkout.model.CheckoutActions;
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState;
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel;
import com.zalvator.model.model.checkout.QuotationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends a SelectPaymentMethod action and returns Unit; every kind runs the same body.
 */
public final class PaymentSelectCallback implements Function0 {
    public final int kind;
    /**
     * Must be a CheckoutViewModel; its input is checked for invalid products before anything else
     * runs.
     */
    public final Object target;
    public final Object callback;
    /**
     * Must be a Compose State whose value is a CheckOutUiState, and it is read fresh on every
     * invoke.
     */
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
            default: {
                CheckoutViewModel viewModel = (CheckoutViewModel) target;
                Function1 callback = (Function1) this.callback;
                State state = (State) this.state;
                // When there are invalid products the call returns early and the callback never
                // fires.
                if (viewModel.getInput().hasInvalidProducts()) {
                    return Unit.INSTANCE;
                }
                CheckOutUiState checkoutState = (CheckOutUiState) state.getValue();
                // toSuccess gives null when the state is not a success, and that leaves the
                // quotation null below.
                CheckOutUiState.Success success = checkoutState.toSuccess();
                QuotationModel quotation = null;
                QuotationModel model;
                if (success != null) {
                    model = success.getState();
                } else {
                    model = null;
                }
                quotation = model;
                // With no quotation both values are null, so the action is still sent but carries
                // a null signature and null data. For a success state both values come from the
                // same quotation.
                String quotationSignature = quotation != null ? quotation.getQuotationSignature() : null;
                String quotationData = quotation != null ? quotation.getQuotationData() : null;
                CheckoutActions.SelectPaymentMethod action = new CheckoutActions.SelectPaymentMethod(quotationSignature, quotationData);
                // The callback receives exactly one SelectPaymentMethod for each invoke that
                // passes the product check.
                callback.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
