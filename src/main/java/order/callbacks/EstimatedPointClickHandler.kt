package order.callbacks

import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.viewholder.MyOrderViewHolder
import com.zalvator.designsystem.components.TextViewExtended
import com.zalvator.extension.toCurrencyFormat

/**
 * Handles a tap on the estimated point text. It formats the estimated price as currency and passes
 * it in an EstimatedPointClick to the view holder's listener. Nothing happens when onClicked is
 * null.
 */
class EstimatedPointClickHandler(private val item: MyOrderViewHolder, private val estimatedPrice: Double): (TextViewExtended) -> Unit {
    override fun invoke(view: TextViewExtended) {
        item.onClicked?.invoke(
            MyOrderClick.EstimatedPointClick(estimatedPrice.toCurrencyFormat())
        )
    }

}
