/*
 * Reducer that maps the current order-detail UI state to the next one by swapping in a payment
 * transaction model built from the captured transaction and payment method.
 */
package app.order.payment

import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModelImpl
import com.zalvator.model.model.order.GetOrderDetailPaymentTransactionModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

internal class PaymentTransactionReducer(
    val paymentMethod: RecentPaymentMethodModel?,
    val viewModel: OrderDetailViewModelImpl,
    val transaction: GetOrderDetailPaymentTransactionModel
) : (Any?) -> Any? {

    /**
     * The cast throws if the state is not an OrderDetailUiState. States other than Success are
     * returned as they are.
     */
    override fun invoke(currentState: Any?) = when (val state = currentState as OrderDetailUiState) {
        is OrderDetailUiState.Success -> {
            // With no payment method, Success is also returned unchanged. Otherwise only
            // data.paymentTransaction is replaced.
            paymentMethod?.let {
                state.copy(
                    data = state.data.copy(
                        paymentTransaction = viewModel.convertToPaymentTransactionModel(
                            transaction,
                            it
                        )
                    )
                )
            } ?: state
        }

        else -> state
    }
}
