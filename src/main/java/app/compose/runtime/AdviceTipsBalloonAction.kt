/*
 * One (Any?) -> Unit callback whose constructor slots mean different things depending on kind, so
 * callers must pass values of the types each branch casts to, or a ClassCastException is thrown.
 * With kind 0 it reports a Hire-a-Pro click on an Advice Tips service to the view model and opens
 * that service's submit URL in an in-app web view. Any other kind shows a price-range tooltip
 * balloon on an image tag. The arrow side and alignment of that balloon depend on the tag's x/y
 * coordinates.
 */
package app.compose.runtime

import android.widget.ImageView
import androidx.activity.ComponentActivity
import com.zalvator.app.ui.idea.post.viewholder.gallery2.PostImageV2ViewHolder
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsViewModel
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel
import com.zalvator.routable.AppRoutable
import com.skydoves.balloon.ArrowOrientation

internal class AdviceTipsBalloonAction(
    private val target: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            // Hire-a-Pro click from Advice Tips list
            (target as AdviceTipsViewModel).input.eventHireAProClicked(value as AdviceTipsModel.ServiceModel)
            // The click event is always reported, but navigation happens only when both hireButton
            // and submitUrl are non-null.
            value.hireButton?.submitUrl?.let { url ->
                (payload as AppRoutable).toInAppWebView(
                    activity = extra as ComponentActivity,
                    websiteUrl = url,
                )
            }
        } else {
            // price tooltip for an image tag
            val prices = value as List<Double?>
            // A missing second entry is read with getOrNull, and null values go through
            // toDefaultValue before formatting. A one-element list such as [100.0] still yields
            // both ends of the range.
            val minPrice = prices.firstOrNull().toDefaultValue().toCurrencyFormat()
            val maxPrice = prices.getOrNull(1).toDefaultValue().toCurrencyFormat()
            // This local `target` shadows the constructor property, which is why the view holder
            // below is reached through this.target.
            val target = payload as ImageView
            val context = target.context
            val price = "฿$minPrice - ฿$maxPrice"
            (target).let { view ->
                val tips = extra as IdeaPostDetailModel.ImageTagModel
                // Missing coordinates fall back to 50.0. That point matches none of the edge
                // cases, so it lands in the else branch: bottom arrow, balloon shown above the
                // view.
                val x = tips.x ?: 50.0
                val y = tips.y ?: 50.0

                val holder = this.target as PostImageV2ViewHolder
                // The previous balloon is dismissed first, so each holder shows at most one
                // tooltip.
                holder.tooltipBalloon?.dismiss()

                // Branch order matters. The left and right edge cases apply only in the band 20 <
                // y <= 80. For example, x=95, y=10 fails the second test and falls through to y <=
                // 20, giving a TOP arrow shown below. x=10, y=50 gives a START arrow shown to the
                // right.
                when {
                    x <= 20 && (y > 20 && y <= 80) -> {
                        holder.tooltipBalloon = PostImageV2ViewHolder.createTooltip(context, view, price, ArrowOrientation.START)
                        holder.tooltipBalloon?.showAlignRight(view)
                    }
                    x >= 90 && (y > 20 && y <= 80 ) -> {
                        holder.tooltipBalloon =
                            PostImageV2ViewHolder.createTooltip(context, view, price, ArrowOrientation.END)
                        holder.tooltipBalloon?.showAlignLeft(view)
                    }
                    y <= 20 -> {
                        holder.tooltipBalloon =
                            PostImageV2ViewHolder.createTooltip(context, view, price, ArrowOrientation.TOP)
                        holder.tooltipBalloon?.showAlignBottom(view)
                    }
                    else -> {
                        holder.tooltipBalloon =
                            PostImageV2ViewHolder.createTooltip(context, view, price, ArrowOrientation.BOTTOM)
                        holder.tooltipBalloon?.showAlignTop(view)
                    }
                }
            }
        }
    }
}
