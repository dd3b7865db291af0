/*
 * Turns a tap on the payment-method selection page into a PaymentMethodAction for a Function1
 * handler, based on the current value of a Compose State. Invoke reads the selected
 * CheckoutPaymentMethod and sends a selection event through the PaymentViewModel's input. It then
 * maps the method's subtype and payment type to at most one action. The three operands arrive as
 * Objects and are cast as State, PaymentViewModel and Function1, so construction must keep that
 * order.
 */
package app.braze.thunks;

import androidx.compose.runtime.State;

import com.zalvator.app.ui.payment.compose.method.model.PaymentMethodAction;
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel;
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod;
import com.zalvator.model.model.payment.v2.PaymentMethodChannel;
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel;
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentSelectionThunk implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the two-operand classes, the kind comes last among the constructor arguments.
     */
    public PaymentSelectionThunk(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 (Braze.F1, an SDK-internal call that nothing builds) dropped.
            default:
                // The State is read at invoke time, not at construction, so the handler sees
                // whatever method is selected when the tap happens.
                CheckoutPaymentMethod value = (CheckoutPaymentMethod) ((State) this.first).getValue();
                // With nothing selected the whole block is skipped. No event is sent, no action
                // fires, and Unit is returned.
                if (value != null) {
                    PaymentViewModel paymentViewModel = (PaymentViewModel) this.second;
                    // The event is sent before any branching, so it fires even when the type
                    // matches no action below.
                    paymentViewModel.getInput().sendEventPaymentMethodSelectionPageClicked(value.getPaymentType());
                    Function1 onAction = (Function1) this.third;
                    // A recently used method is reselected as it is, while a channel model starts
                    // the flow for that channel instead.
                    if (value instanceof RecentPaymentMethodModel) {
                        RecentPaymentMethodModel recentPaymentMethodModel = (RecentPaymentMethodModel) value;
                        switch (recentPaymentMethodModel.getPaymentType()) {
                            case CARD:
                                // A recent card only fires the action when it still carries its
                                // card data. Without that data the tap only sends the event.
                                if (recentPaymentMethodModel.getPaymentMethodCreditCard() != null) {
                                    onAction.invoke(new PaymentMethodAction.SelectRecentlyPaymentMethodClick(recentPaymentMethodModel));
                                }
                                break;
                            // QR and mobile banking recents need no extra data and always fire the
                            // reselect action.
                            case QR:
                            case MOBILE_BANKING:
                                onAction.invoke(new PaymentMethodAction.SelectRecentlyPaymentMethodClick(recentPaymentMethodModel));
                                break;
                            // A recent IPP entry, or any other type, lands here and fires nothing,
                            // although the event was already sent.
                            default:
                                break;
                        }
                    } else if (value instanceof PaymentMethodChannelModel) {
                        PaymentMethodChannel paymentType = ((PaymentMethodChannelModel) value).getPaymentType();
                        switch (paymentType) {
                            case CARD:
                                onAction.invoke(PaymentMethodAction.AddCreditCardClick.INSTANCE);
                                break;
                            case QR:
                                onAction.invoke(PaymentMethodAction.QRClick.INSTANCE);
                                break;
                            case MOBILE_BANKING:
                                onAction.invoke(PaymentMethodAction.MobileBankingClick.INSTANCE);
                                break;
                            case IPP:
                                // The handler receives the view model's current flag, so a true
                                // result from isAddCreditCardRequired() produces
                                // SelectIPPCreditCardClick(true).
                                boolean addCreditCardRequired = paymentViewModel.isAddCreditCardRequired();
                                onAction.invoke(new PaymentMethodAction.SelectIPPCreditCardClick(addCreditCardRequired));
                                break;
                            // Other channel types produce no action. So do values that are neither
                            // RecentPaymentMethodModel nor PaymentMethodChannelModel.
                            default:
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
