/*
 * A no-argument callback that chooses one of several unrelated actions by kind. Each branch casts
 * target to the type it needs, so a target that does not match its kind throws ClassCastException
 * on invoke. Results differ by branch: the fallback returns a newly built TitleAdapter, and kind 2
 * returns whatever the route call returns.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.di.R
import com.zalvator.slidinguppanel.PanelState
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getDimensionPixelSize

class MultiActionCallback(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as (Any?) -> Unit)(AnnouncementBannerClick.Confirm)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                // Closes the image picker.
                (target as MutableState<Boolean>).value = false
            }
            2 -> {
                // Routes through the fragment's own appRoutable, passing its fragmentContext.
                val fragment = target as ChatEntryPointFragment
                fragment.appRoutable.openCTALineServiceZalvaTor(fragment.fragmentContext)
            }
            5 -> {
                (target as () -> Unit)()
            }
            6 -> {
                val activity = target as IdeaPostDetailActivity
                // Heights come from measuredHeight, so this branch must run after the activity's
                // views are measured; unmeasured views report 0.
                val galleryHeight = activity.binding.rvPostImageGallery.measuredHeight
                val sheetHeight = activity.binding.layoutContent.measuredHeight
                // Positions the sliding panel relative to the image gallery height
                activity.binding.layoutSliding.run {
                    // contentHeight is the sheet space left below the gallery. offset then also
                    // subtracts the action bar size and the panel's height, and it becomes the
                    // parallax offset.
                    val contentHeight = sheetHeight - galleryHeight
                    val offset = contentHeight -
                        activity.getDimensionPixelSize(R.dimen.action_bar_size) - panelHeight
                    parallaxOffset = offset
                    val anchorHeight = (activity.getDimensionPixelSize(R.dimen.space_1) + offset).toFloat()
                    val minAnchorHeight = panelHeight.toFloat()
                    // The anchor is a fraction of sheetHeight and never drops below panelHeight /
                    // sheetHeight. Example with sheet 2000, gallery 800, action bar 150, panel
                    // 100, space_1 8: offset 950, anchorHeight 958, anchorPoint 0.479.
                    anchorPoint = if (anchorHeight > minAnchorHeight) {
                        anchorHeight / sheetHeight
                    } else {
                        minAnchorHeight / sheetHeight
                    }
                    // contentHeight / 2 is integer division. Continuing the example: 2000 − (600 −
                    // 0.521 × 958) − 800 − 0.479 × 1900 ≈ 189, which toInt turns into the gallery
                    // adapter's tag bottom margin.
                    val preTagBottomMargin =
                        sheetHeight - (contentHeight / 2 - (1 - anchorPoint) * anchorHeight) - galleryHeight -
                            anchorPoint * (sheetHeight - panelHeight)
                    activity.postImageGalleryAdapter.tagBottomMargin = preTagBottomMargin.toInt()
                    // The panel is anchored only after anchorPoint and the tag margin are set, so
                    // it opens at the newly computed point.
                    panelState = PanelState.ANCHORED
                }
            }
            else -> {
                // Fallback for every other kind, including 3 and 4. It builds a title adapter
                // styled from the fragment's context and resources, hides it with show = false,
                // and returns it.
                val fragment = target as ShopFragment
                TitleAdapter(
                    textAppearanceResId = R.style.TextAppearance_ZalvaTor_Heading4,
                    textColor = fragment.requireContext()
                        .getColorResource(com.zalvator.di.R.color.grayscale_dark_300),
                    horizontalPadding = fragment.resources.getDimensionPixelOffset(com.zalvator.di.R.dimen.space_1_5),
                    textRes = R.string.shop_tab_recommended_for_you_title,
                ).apply { show = false }
            }
        }
    }
}
