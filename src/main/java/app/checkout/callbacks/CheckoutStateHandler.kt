/*
 * Packs two checkout callbacks behind one untyped function and picks the branch from the tag fixed
 * at construction. The target and argument mean different things in each branch and are cast on
 * every call. A tag paired with objects of the wrong types therefore fails with a cast exception
 * when invoked, not when built.
 */
package app.checkout.callbacks

import androidx.navigation.NavHostController
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

/**
 * Tag 0 selects a recent payment method and returns to checkout;
 * any other tag copies the success state with a new quotation summary.
 */
class CheckoutStateHandler(
    private val tag: Int,
    private val target: Any?,
    private val argument: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (tag) {
            0 -> {
                val recentPaymentMethod = value as RecentPaymentMethodModel
                (target as CheckoutComposeActivity).viewModel.input.setSelectRecentPaymentMethod(
                    item = recentPaymentMethod,
                    isForceTopPosition = true
                )
                (argument as NavHostController).popBackStack(
                    route = "checkout",
                    inclusive = false
                )
                // Unit is returned explicitly so this branch still yields a value of the shared
                // Any? result.
                Unit
            }
            else -> {
                (target as CheckOutUiState.Success).copy(
                    quotationSummaryModel = argument as QuotationSummaryModel,
                    isLoadingSummaryPrice = false,
                )
            }
        }
    }
}
