/*
 * Handles a click by kind. Kind 0 opens product detail from the chat window with chat analytics;
 * other kinds pass the clicked filter option to a view holder's onClick function. The clicked view
 * is never read, and item must be the Parcelable type its kind expects, or the cast throws.
 */
package app.chat

import android.os.Parcelable
import android.view.View
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.filter.viewholder.FilterVisualViewHolder
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.ProductFilterModel

class ClickDispatchListener(val owner: Any?, val item: Parcelable?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                // The shared entry point is set before navigating, so it already reads "Chat" when
                // the detail screen is opened.
                AnalyticsEventHelper.eventEntryPoint = "Chat"
                val activity = this.owner as ChatWindowActivity
                activity.routable.toProductDetail(
                    activity,
                    (this.item as ProductModel).objectId,
                    analyticEvent = AnalyticsEventModel(
                        "Chat",
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ChatPage.CHAT_PRODUCT_CLICK
                    )
                )
            }
            else -> {
                ((this.owner as FilterVisualViewHolder).onClick as Function1<ProductFilterModel.Option, Unit?>).invoke(
                    this.item as ProductFilterModel.Option
                )
            }
        }
    }
}
