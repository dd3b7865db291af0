/*
 * One Function1 class serves two unrelated callbacks, picked by kind. receiver and argument hold
 * whatever that branch casts them to, so a kind that does not match the payload fails with a
 * ClassCastException only when invoke runs.
 */
package product.review

import androidx.lifecycle.MediatorLiveData
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.order.detail.viewholder.ChatWithShopViewHolder
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.product.ProductModel

class MultiActionLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 expects p1 to be a ProductModel, and any other kind expects a MaterialButton.
        when (kind) {
            0 -> {
                val product = p1 as ProductModel
                ProductDetailViewModelImpl.updateMediator(
                    receiver as ProductDetailViewModelImpl,
                    argument as MediatorLiveData<*>
                )
                return Unit
            }
            else -> {
                val button = p1 as MaterialButton
                val holder = receiver as ChatWithShopViewHolder
                val model = argument as MobileOrderDetailShipmentModel
                // The callback is invoked without a safe call, so it must be non-null here, unlike
                // the nullable delivery callback in MultiResultLambda.
                holder.onChatWithShopClick.invoke(model)
                return Unit
            }
        }
    }
}
