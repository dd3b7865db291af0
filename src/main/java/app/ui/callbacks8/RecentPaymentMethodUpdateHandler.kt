/*
 * Applies a recent payment method chosen from the full list to the order detail view model, then
 * pops back to the orderDetail route while keeping that route on the stack. These are the same
 * steps as branch 0 of MultiEventHandler, with the activity and controller held as typed fields.
 */
package app.ui.callbacks8

import androidx.navigation.NavHostController
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

class RecentPaymentMethodUpdateHandler(
    val activity: OrderDetailComposeActivity,
    val navController: NavHostController
) : (Any?) -> Unit {
    override fun invoke(method: Any?) {

        method as RecentPaymentMethodModel
        activity.viewModel.input.updatePaymentMethodAfterChangedAllPayment(method)
        navController.popBackStack("orderDetail", false)
    }
}
