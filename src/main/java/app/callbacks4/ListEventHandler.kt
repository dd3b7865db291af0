/*
 * Runs one of five callbacks, chosen by caseId, against a target whose type depends on the case.
 * Target and arg are cast without checks, so a mismatched pair throws ClassCastException. Cases 0
 * to 3 return Unit. The last case returns the result of setClickStyle, so callers can rely on a
 * meaningful return value only for that case.
 */
package app.callbacks4

import com.zalvator.app.R
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.product.detail.action.ProductInfoAction
import com.zalvator.app.ui.product.detail.viewholder.ProductInfoViewHolder
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import com.zalvator.style.util.extension.getVisibleHeightPercentage

/**
 * caseId 0 is a bookmark click, 1 is hashtag feed view tracking, 2 clears an idea board, 3 records
 * a notification impression, and any other value handles a style click.
 */
class ListEventHandler(val target: Any, val caseId: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (caseId) {
            0 -> with(target as ProductInfoViewHolder) {
                action.invoke(ProductInfoAction.BookmarkClick)
            }

            1 -> with(target as IdeaHashtagDetailActivity) {
                // The comparison is equality on Any?, so only a Long zero triggers tracking; an
                // Int 0 does not match.
                if (arg == 0L) {
                    // Feed items sit two positions after their index in the feed adapter
                    val list = visibleRange.mapNotNull { adapterPosition ->
                        when (concatAdapter.getItemViewType(adapterPosition)) {
                            // Only these three feed layouts are tracked; headers and other view
                            // types map to null and are dropped by mapNotNull.
                            R.layout.item_feed_image,
                            R.layout.item_feed_hashtag,
                            R.layout.item_feed_blog,
                            -> layoutManager.findViewByPosition(adapterPosition)?.run {
                                // A view counts only when strictly more than 40 percent of its
                                // height is visible, so exactly 40 is skipped.
                                if ((this.getVisibleHeightPercentage() > 40)) {
                                    // The pair carries the feed index, not the adapter position,
                                    // for example position 5 becomes index 3; items the feed
                                    // adapter cannot return are dropped.
                                    feedAdapter.getItemAt(adapterPosition - 2)?.let {
                                        adapterPosition - 2 to it
                                    }
                                } else {
                                    null
                                }
                            }

                            else -> null
                        }
                    }
                    // Each qualifying item is reported separately with the same page label, so
                    // overlapping visible ranges on later calls can report an item again.
                    list.forEach { pair ->
                        ideaViewModel.input.eventPostViewed(pair.first, pair.second, "Hashtag Detail Page")
                    }
                }
            }

            // Items and the product count are reset together so the header does not show a count
            // for an emptied list.
            2 -> with(target as IdeaBoardFragment) {
                ideaBoardAdapter.items = emptyList()
                headerAdapter.productCount = 0
            }

            3 -> {
                // Only the id of the notification model is sent in the impression request.
                val brazeNotificationModel = arg as BrazeNotificationModel
                with(target as ShopFragment) {
                    notificationViewModel.input.updateImpression(NotificationRequest(brazeNotificationModel.id))
                }
            }

            else -> with(target as SelectStyleFragment) {
                val model = arg as QuestionnaireContentModel
                // The style is recorded first so that currentSelectedStyle already includes this
                // click when progress is updated.
                val clickHandled = viewModel.input.setClickStyle(model)
                updateProgress(viewModel.input.currentSelectedStyle)
                return clickHandled
            }
        }
        // Reached by every case except the last, which returns early.
        return Unit
    }
}
