/*
 * Turns a click into an action for one bound item. Kinds 0 and 1 ignore the click argument and
 * hand the stored item to a callback on the target. Any other kind treats the argument as the
 * chosen filter option and builds a selection model from it and the stored filter. Mismatched
 * types fail at the casts with ClassCastException.
 */
package app.product

import android.os.Parcelable
import com.zalvator.app.ui.notification.detail.viewholder.PromotionNotificationViewHolder
import com.zalvator.app.ui.product.detail.adapter.ViewTogetherAdapter
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.ProductImageSearchItemModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

/** Click callback bound to one [item]; [kind] selects the action run on [target]. */
class ItemClickHandler(
    val target: Any,
    val item: Parcelable,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (kind) {
        0 -> { target as ViewTogetherAdapter; target.onItemClick.invoke(item as ProductImageSearchItemModel) }
        // The position is read when the click happens, not when the handler is created.
        1 -> { target as PromotionNotificationViewHolder; target.promotionClickHandler.invoke(item as BrazeNotificationModel, target.bindingAdapterPosition) }
        else -> { target as Function2<ProductSearchFilterModel.Options, SelectedProductFilterModel, Unit>; run {
            val filterOptions = p1 as ProductSearchFilterModel.Options
            val filterModel = item as ProductSearchFilterModel
            // filterId and filter.id both come from the stored filter, while the group title and
            // value come from the chosen option; each contributes its own analytics.
            val selectedFilterModel = SelectedProductFilterModel(
                filterId = filterModel.id,
                filterGroup = filterOptions.title,
                filter = GetProductFilterRequest.Filter(
                    value = filterOptions.value,
                    id = filterModel.id,
                    analytics = filterOptions.analytics
                ),
                analytics = filterModel.analytics
            )
            // The callback gets the raw option as well as the built selection.
            target.invoke(filterOptions, selectedFilterModel)
        }
        }
    }
}
