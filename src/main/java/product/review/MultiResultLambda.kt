/*
 * Bundles four callbacks in one Function1, chosen by kind. Kind 0 refreshes a product-detail
 * mediator, kind 1 handles an activity result, kind 2 forwards a delivery-information click, and
 * any other kind defers to AddToCustomAttributeArrayStep.a.
 */
package product.review

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MediatorLiveData
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.nocnocgpt.designbygpt.viewmodel.DesignByGPTViewModel
import com.zalvator.app.ui.order.detail.viewholder.DeliveryInformationViewHolder
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

class MultiResultLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val b = p1 as Boolean
                ProductDetailViewModelImpl.updateMediator(
                    receiver as ProductDetailViewModelImpl,
                    argument as MediatorLiveData<*>
                )
                return Unit
            }
            1 -> {
                val result = p1 as ActivityResult
                // -1 equals Activity.RESULT_OK, so a successful result asks the GPT view model's
                // input for its URL, while any other code, including cancel (0), finishes the
                // activity passed as argument.
                if (result.resultCode == -1) {
                    (receiver as DesignByGPTViewModel).input.getZalvaTorGPTUrl()
                } else {
                    (argument as ComponentActivity).finish()
                }
                return Unit
            }
            2 -> {
                val button = p1 as MaterialButton
                val holder = receiver as DeliveryInformationViewHolder
                // Because of the safe call, nothing happens when no listener is set, but the
                // branch still returns Unit.
                holder.onDeliveryInformationClick?.invoke(argument as MobileOrderDetailShipmentModel)
                return Unit
            }
            else -> {
                // In this branch receiver and argument carry two strings and p1 the Braze user,
                // and the call's result is returned instead of Unit.
                val attr = receiver as String
                val str = argument as String
                val user = p1 as BrazeUser
                return AddToCustomAttributeArrayStep.a(attr, str, user)
            }
        }
    }
}
