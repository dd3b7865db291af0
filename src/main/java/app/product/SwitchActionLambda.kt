/*
 * Dispatches one-argument UI callbacks by an integer branch fixed at construction. Each call casts
 * receiver to the screen, adapter or holder that branch drives, and param0 to the value its event
 * supplies. Most branches react to a click, selection or data emission and return Unit, while
 * branch 11 computes an IntOffset from an Animatable's current value. A branch paired with the
 * wrong receiver or argument type throws ClassCastException at invoke time. Values with no branch,
 * such as 5 and 9, return Unit and leave the receiver untouched.
 */
package app.product

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.board.IdeaBoardMovePostBottomSheetDialogFragment
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.viewholder.FeedVideoListViewHolder
import com.zalvator.app.ui.loyalty.landing.bottomsheet.PendingPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.product.detail.adapter.AreaCalculatorAdapter
import com.zalvator.app.ui.product.sample.SampleBottomSheetDialogFragment
import com.zalvator.app.ui.profile.edit.ProfileEditDobActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.idea.content.toMediaAssetModel
import com.zalvator.model.model.product.add.CompleteAddToCartModel
import com.zalvator.model.model.product.mapToProductModel
import kotlin.math.roundToInt

/**
 * Single-argument callback whose body is selected by [branch] and applied to [receiver].
 */
class SwitchActionLambda(val receiver: Any?, val branch: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param0: Any?): Any? {
        // Branches 0 through 8, 10 and 11 are matched exactly.
        return when (branch) {
            0 -> {
                val area = param0 as Double
                (receiver as AreaCalculatorAdapter).areaFlowState.tryEmit(area)
                Unit
            }
            1 -> {
                // The button is only cast and never used, but the cast still throws if the
                // argument is not a MaterialButton.
                param0 as MaterialButton
                val fragment = receiver as ImagePickerBottomSheetDialogFragment
                // A null selection is passed on as an empty list, and the listener, if set, runs
                // before the sheet is dismissed.
                fragment.onImagesSelected?.invoke(fragment.viewModel.multipleSelectedImages.value ?: emptyList())
                fragment.dismiss()
                Unit
            }
            2 -> {
                param0 as Int
                val fragment = receiver as IdeaBoardMovePostBottomSheetDialogFragment
                // The emitted Int is ignored; the confirm button is enabled only while the adapter
                // holds a board.
                fragment.binding.btnConfirm.isEnabled = fragment.adapter.ideaBoard != null
                Unit
            }
            3 -> {
                val model = param0 as GeneralModel
                // Any status other than SUCCESS leaves the sheet open and does nothing else.
                if (model.status == "SUCCESS") {
                    val fragment = receiver as SampleBottomSheetDialogFragment
                    // When isReady is set, the flow goes straight to the cart and records the
                    // analytics entry point. Otherwise it opens the added screen, listing every
                    // selected sample at quantity 1.0.
                    if (fragment.isReady) {
                        AnalyticsEventHelper.eventEntryPoint = "Free Sample Pop Up"
                        fragment.routable.toMyCartV2(fragment.requireActivity())
                    } else {
                        val list = fragment.sampleAdapter.getSelectedItems().map { sample ->
                            CompleteAddToCartModel(sample.mapToProductModel(), 1.0)
                        }
                        fragment.routable.toAdded(fragment.requireActivity(), list, true)
                    }
                    fragment.dismiss()
                }
                Unit
            }
            4 -> {
                val action = param0 as IdeaPostAction
                val activity = receiver as IdeaPostDetailActivity
                // Action types other than TagClick and ImageClick are ignored.
                if (action is IdeaPostAction.TagClick) {
                    // Only tags marked as exact matches count as exact products
                    val exactProductIds = action.model.tags
                        ?.filter { it.type == "EXACT" }
                        ?.mapNotNull { it.productId }
                    // All tag product ids go in the first list and the exact subset in the second.
                    // For example, tag a (EXACT), tag b (other) and an EXACT tag with no id give
                    // [a, b] and [a]. If tags is null, nothing is shown.
                    val tags = action.model.tags
                    if (tags != null) {
                        activity.showSimilarProductBottomSheet(
                            tags.mapNotNull { it.productId },
                            exactProductIds,
                            action.currentImageIndex,
                            action.noOfTagInImage,
                            "Post Detail Page"
                        )
                    }
                } else if (action is IdeaPostAction.ImageClick) {
                    // The carousel opens at the clicked position only when both the post and its
                    // contents are present. Contents that do not map to a media asset are dropped.
                    val post = activity.postDetailViewModel.post.value
                    if (post != null) {
                        val postContents = post.postContents
                        if (postContents != null) {
                            activity.routable.toPreviewImageCarousel(
                                activity,
                                postContents.mapNotNull { it.toMediaAssetModel() },
                                action.position,
                                true,
                                true
                            )
                        }
                    }
                }
                Unit
            }
            // (Kind 5 confirmed a DeleteAccountReasonDialog of another form: the dialog confirms itself; nothing builds it.)
            6 -> {
                // The nullable Boolean is ignored, so any emission, null included, triggers
                // onBackPressed.
                param0 as Boolean?
                (receiver as ProfileEditDobActivity).onBackPressed()
                Unit
            }
            7 -> {
                // A null list throws NullPointerException. The sections are set sorted by seqNo
                // even when empty; for example, seqNo 3, 1, 2 becomes 1, 2, 3.
                val list = (param0 as List<CategoryModel>?)!!
                val fragment = receiver as ShopFragment
                fragment.emptySpaceAdapter.show(list.isNotEmpty())
                fragment.categorySectionAdapter.setItem(list.sortedBy { it.seqNo })
                Unit
            }
            8 -> {
                param0 as Boolean
                val holder = receiver as FeedVideoListViewHolder
                val video = holder.boundVideo
                // The caption is refreshed only while a video is bound, and the Boolean argument
                // is ignored.
                if (video != null) {
                    holder.setTextCaption(video, holder.caption)
                }
                Unit
            }
            10 -> {
                param0 as MaterialButton
                (receiver as PendingPointDescriptionBottomSheetFragment).dismiss()
                Unit
            }
            11 -> {
                param0 as Density
                // A value that is not a Number throws. Otherwise x is the rounded value doubled,
                // so 12.6 becomes 13 and yields IntOffset(26, 0); y is always 0, and the Density
                // argument is unused.
                val offset = ((receiver as Animatable<*, *>).value as Number).toFloat().roundToInt()
                IntOffset(offset * 2, 0)
            }
            // (The filter-list body posted a FilterFragment.visualFilter the tree lacks; nothing builds it.)
            else -> Unit
        }
    }
}
