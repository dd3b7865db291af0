/*
 * Packs four unrelated callbacks into one Function1 chosen by selector, with target and extra
 * fixed at construction and value supplied on each call. Selector 0 fills an analytics parameter
 * builder from purchase properties, 1 forwards an order click from a product view holder, 2 runs a
 * callback when a sheet is not visible, and any other value sets up a delete action in a modal
 * sheet. The captured objects must match the selector, or the casts throw.
 */
package app.order

import android.view.Gravity
import androidx.compose.material3.SheetState
import app.chat.ui.ViewActionFunction
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderProductViewHolder
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.order.component.ConstraintLayoutWithDisableSupport
import com.zalvator.designsystem.components.ModalActionSheet
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.analytics.PurchaseProperties

// selector chooses which callback this instance performs with target and extra
class MyOrderActionHandler(
    val selector: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            0 -> {
                val properties = target as PurchaseProperties
                val productVariants = extra as List<PurchaseProperties.ProductVariant>
                val parametersBuilder = value as ParametersBuilder
                PurchaseProperties.applyToBuilder(properties, productVariants, parametersBuilder)
            }
            1 -> {
                // The clicked view is only type-checked; the order number, shipment id and status
                // come from extra, with null values replaced through toDefaultValue.
                value as ConstraintLayoutWithDisableSupport
                val holder = target as MyOrderProductViewHolder
                holder.clickListener?.invoke(
                    MyOrderClick.OrderClick(
                        (extra as MyOrderAdapterModel).myOrder?.orderNo.toDefaultValue(),
                        extra.shipmentId.toDefaultValue(),

                        extra.myOrder?.orderStatus.toDefaultValue()
                    )
                )
                Unit
            }
            2 -> {
                // value is only cast to a nullable Throwable and never read; what matters is the
                // sheet's visibility at the time of the call.
                value as Throwable?
                val sheetState = target as SheetState
                // The callback in extra runs only when the sheet is no longer visible, and nothing
                // happens while it is still shown.
                if (!sheetState.isVisible) {
                    (extra as () -> Unit).invoke()
                }
                Unit
            }
            else -> {
                val actionItem = value as ModalActionSheet.ActionItem
                actionItem.iconRes = R.drawable.ic_trash_line
                val activity = target as UGCPostDetailActivity
                actionItem.text = activity.getString(R.string.ugc_delete_my_post)
                actionItem.textColor = activity.getColor(R.color.semantic_error_fg_high)
                actionItem.gravity = Gravity.START
                // Tapping the item runs ViewActionFunction with selector 4, the sheet and the
                // activity.
                actionItem.onClicked = ViewActionFunction(
                    4, extra as ModalActionSheet, activity
                )
                // Returns Unit so that every branch yields a value for the Any? result.
                Unit
            }
        }
    }

}
