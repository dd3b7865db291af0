/*
 * Runs one screen-specific action per call: the constructor fixes a target and an integer kind,
 * and each invoke casts the target and the argument to the types that kind expects, then calls
 * into that target. A target or argument of the wrong type fails with ClassCastException at the
 * cast. Kind 8 returns the Boolean from the wrapped two-argument function; every other kind
 * returns Unit.
 */
package app.product

import androidx.compose.ui.platform.InspectorInfo
import androidx.core.view.isVisible
import com.zalvator.app.ui.coupon.CouponActivity
import com.zalvator.app.ui.filter.FilterFragment
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.main.forcedemail.ForcedEmailBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.folder.FolderPickerBottomSheetDialogFragment
import com.zalvator.app.ui.product.detail.adapter.VariantAdapter
import com.zalvator.app.ui.profile.account.viewholder.RetainAccountViewHolder
import com.zalvator.app.ui.search.result.detail.SearchResultHashtagFragment
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.model.model.product.filter.ProductSort
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

/** Single-argument callback shared by several screens; [kind] selects the action run on [target]. */
class EventDispatcher(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The local copy lets each branch's `as` cast smart-cast target for the rest of that
        // branch.
        val target = target
        when (kind) {
        0 -> { target as VariantAdapter; target.listener.invoke() }
        1 -> { target as ForcedEmailBottomSheetDialogFragment; run {
            val error = p1 as Throwable
            // localizedMessage is consulted only when message is null.
            val message = error.message ?: error.localizedMessage
            // A message containing USER_EXISTS_WITH_EMAIL is replaced by a localized string; any
            // other message, including null, is shown unchanged.
            target.binding.layoutEtEmail.error = if (message?.contains("USER_EXISTS_WITH_EMAIL") == true) {
                target.getString(R.string.forced_email_update_user_exist_message)
            } else {
                message
            }
        }
        }
        // The cast to a List is unchecked, so element types are not verified here.
        2 -> { target as FolderPickerBottomSheetDialogFragment; target.folderAdapter.submitList(p1 as List<Nothing>) }
        3 -> { target as SearchResultHashtagFragment; run {
            val hashtag = p1 as SearchHashtagModel
            // The keyword is read from the result view model at click time, before the analytics
            // entry point is set and navigation starts.
            target.searchViewModel.input.insertSearchHistory(hashtag, target.resultViewModel.input.keyword)
            AnalyticsEventHelper.eventEntryPoint = "Search"
            target.appRoutable.toIdeaHashtagDetail(target.requireActivity(), hashtag.id)
        }
        }
        4 -> { target as IdeaPostDetailActivity; run {
            val action = p1 as IdeaPostAction
            // Action types other than these two are ignored.
            if (action is IdeaPostAction.SaveClick) {
                AnalyticsEventHelper.postEventEntryPoint = "Post Detail Page"
                // isActive true saves the post and false unsaves it, both with the same layout
                // listener.
                if (action.isActive) target.saveToIdeaBoard(action.model, target.layoutListener)
                else target.unSaveFromIdeaBoard(action.model, target.layoutListener)
            } else if (action is IdeaPostAction.AuthorProfileClicked) {
                // An unparsable URL or one without a last path segment does nothing; for a path
                // ending in /abc, "abc" is passed as the seller id.
                action.profileUrl.toSafeUri()?.also {
                    it.lastPathSegment?.let { target.routable.toSeller(target, it, target.postId) }
                }
            }
        }
        }
        5 -> { target as SimilarProductBottomSheetDialogFragment; target.fetchProducts(p1 as ProductSort) }
        // This kind never casts target; it stores target under "key" in the inspector properties.
        6 -> { (p1 as InspectorInfo).properties["key"] = target }
        7 -> { target as RetainAccountViewHolder; target.onRetainClick.invoke() }
        // The index and value are unpacked, so IndexedValue(2, x) becomes target(2, x).
        8 -> { target as Function2<Int, Any?, Boolean>; run { val data = p1 as IndexedValue<Any?>
            return target.invoke(data.index, data.value)
        } }
        9 -> { target as CouponActivity; run {
            // Only the error layout stays visible; the coupon, use-code and empty layouts are
            // hidden.
            target.binding.layoutCoupon.isVisible = false
            target.binding.containerUseCode.isVisible = false
            target.binding.layoutError.isVisible = true
            target.binding.layoutEmpty.isVisible = false
        }
        }
        else -> { target as FilterFragment<*>; run {
            val filterModel = p1 as List<SelectedProductFilterModel>
            target.onQuickFilterSelected(filterModel)
            // The group of the first selected filter is cleared before the new selection is set;
            // an empty list skips the clear but still sets an empty selection.
            filterModel.firstOrNull()?.filterId?.let {
                target.filterSidePanelViewModel.input.clearFilter(it)
            }
            target.filterSidePanelViewModel.input.setSelectedFilter(filterModel)
        }
        }
        }
        return Unit
    }
}
