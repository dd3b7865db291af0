/*
 * Routes a view click by an integer type. Type 0 treats the target as a trending-search view
 * holder and forwards the extra search item to its onItemClick. Any other type treats the target
 * as an order product and, when its return form URL is non-empty, sends a ReturnProductClick to
 * the listener of the order detail holder passed as extra. The clicked view argument is never
 * read, and Unit is returned in every case.
 */
package clickhandler

import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.detail.viewholder.OrderDetailViewHolder
import com.zalvator.app.ui.search.viewholder.TrendingSearchViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.OrderDetailProductModel
import com.zalvator.model.model.search.TrendingSearchModel

class ViewClickHandler(
    private val type: Int,
    private val target: Any?,
    private val extra: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(clickedView: Any?): Any? {
        when (type) {
            0 -> {
                // A target or extra of another type makes these casts throw ClassCastException.
                val viewHolder = target as TrendingSearchViewHolder
                val trendingItem = extra as TrendingSearchModel
                viewHolder.onItemClick(trendingItem)
            }
            else -> {
                // The target may be null here; a null product or missing return meta leaves
                // hasReturnUrl null.
                val orderProduct = target as OrderDetailProductModel?
                val returnUrl = orderProduct?.returnMeta?.formURL
                val hasReturnUrl = returnUrl?.isNotEmpty()
                if (hasReturnUrl.toDefaultValue()) {
                    val detailHolder = extra as OrderDetailViewHolder
                    val clickListener = detailHolder.onClicked
                    // With no listener set on the holder, the return click is dropped.
                    if (clickListener != null) {
                        val productUrl = orderProduct?.returnMeta?.formURL.toDefaultValue()
                        val skuId = orderProduct?.productId
                        val clickEvent = MyOrderClick.ReturnProductClick(productUrl, skuId)
                        clickListener(clickEvent)
                    }
                }
            }
        }
        return Unit
    }
}
