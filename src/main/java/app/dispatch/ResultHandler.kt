package app.dispatch

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.zalvator.app.R
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.loyalty.reward.model.RewardButtonStateModel
import com.zalvator.app.ui.media.image.preview.imagePermissions
import com.zalvator.app.ui.media.image.preview.PreviewImageActivity
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.ui.ugc.common.viewholder.UGCHeaderWithRecommendHashtagViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.model.model.loyalty.LoyaltyTierModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.detail.variant.VariantModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.style.util.extension.checkAndRequestPermissions
import app.ui.callbacks2.SwitchSupplier
import app.runnables.ScrollHashtagRunnable
import kotlinx.coroutines.launch
import android.graphics.Color as AndroidColor

// Each kind handles a different callback result for the captured target.
class ResultHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
        LoyaltyRewardDetailActivity.Companion
        val rewardButtonState = p1 as RewardButtonStateModel?
        val binding = (target as LoyaltyRewardDetailActivity).binding

        // A null state leaves the button and point section as they were.
        if (rewardButtonState != null) {
            binding.btnRedeem.isEnabled = rewardButtonState.isEnable
            binding.btnRedeem.text = rewardButtonState.buttonText
            binding.layoutYourPoint.visibility =
                if (rewardButtonState.state.isShowYourPointSection) View.VISIBLE else View.GONE
        }

        Unit
        }
        1 -> {
        PreviewImageActivity.Companion
        // Only the download menu id triggers the permission request; any other id does nothing.
        if ((p1 as Int) == R.id.action_download) {
            (target as PreviewImageActivity).checkAndRequestPermissions(
                imagePermissions,
                R.layout.activity_preview_image,
                SwitchSupplier(target, 2),
            )
        }

        Unit
        }
        2 -> {
        SearchResultActivity.Companion
        val result = p1 as SearchDetailModel
        val activity = target as SearchResultActivity
        activity.getSearchResultViewModel().input.setResult(
            result,
            activity.keyword,
            activity.searchHelperLazy.value as String,
        )

        Unit
        }
        3 -> {
        val data = p1 as PagingData<*>
        IdeaPostLandingActivity.Companion
        (target as IdeaPostLandingActivity).lifecycleScope.launch { ideaPostLanding(target, data) }

        Unit
        }
        4 -> ProductModel.sectionDisplay(target as ProductModel, p1 as VariantModel.Section)
        5 -> {
        val list = p1 as List<*>
        NotificationDetailActivity.Companion
        (target as NotificationDetailActivity).lifecycleScope.launch { notificationDetailLoad(target, list) }

        Unit
        }
        6 -> {
        val drawScope = p1 as DrawScope
        val width = drawScope.size.width
        val height = drawScope.size.height

        drawScope.drawPath(
            Path().apply {
                // The shape starts at the top-left, runs along the top edge, curves down to the
                // bottom-middle, then closes along the left edge.
                moveTo(0.0f, 0.0f)
                lineTo(1.0f * width, 0.0f)
                // With width 100 and height 50 the control points are (40, 15) and (80, 35) and
                // the curve ends at (50, 50).
                cubicTo(
                    x1 = width * 0.4f,
                    y1 = height * 0.3f,
                    x2 = width * 0.8f,
                    y2 = height * 0.7f,
                    x3 = width * 0.5f,
                    y3 = height,
                )
                lineTo(0.0f, height)
                close()
            },
            Color(
                ((target as LoyaltyTierModel?)?.tagLevel?.color?.let { AndroidColor.parseColor(it) })
                    .toDefaultValue(),
            ),
        )

        Unit
        }
        7 -> (target as Array<*>).contains(p1)
        8 -> {
        val action = p1 as HashtagAction
        UGCHeaderWithRecommendHashtagViewHolder.Companion

        // Only item selections are forwarded; other hashtag actions are ignored.
        if (action is HashtagAction.ItemSelected) {
            val viewHolder = target as UGCHeaderWithRecommendHashtagViewHolder
            viewHolder.onAction(action)
            val position = action.selectPosition
            val hashtagsView = viewHolder.binding.rvHashtags
            // The posted runnable runs after the current frame, so it sees the list after the
            // smooth scroll has started.
            hashtagsView.post(ScrollHashtagRunnable(viewHolder, 5))
            hashtagsView.smoothScrollToPosition(position)
        }

        Unit
        }
        9 -> {
        val selectedList = p1 as List<SelectedProductFilterModel>
        val fragment = (target as FilterPopupWindow)
        // An empty selection means clear rather than apply, and the popup is dismissed in both
        // cases.
        if (selectedList.isEmpty()) {
            fragment.onClearQuickFilter?.invoke()
        } else {
            fragment.onFilterSelect?.invoke(selectedList)
        }
        fragment.dialog.dismiss()

        Unit
        }
        else -> {
        val globalId = p1 as Int?
        ProductDetailFragment.Companion
        // A null id skips the scroll entirely.
        if (globalId != null) {
            (target as ProductDetailFragment).lifecycleScope.launch {
                scrollToAnchor(target, globalId)
            }
        }

        Unit
        }
    }
}
