/*
 * Adapts a stored target and an integer kind into a one-argument event callback that always
 * returns Unit. When invoked, it casts the target, and usually the argument p1, to the types that
 * kind expects and then runs that screen's reaction to the event. A mismatched target or argument
 * type throws ClassCastException. Most branches update state held by the target first and then
 * notify a listener or view model, so listeners observe the new state.
 */
package app.ui.handlers

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.app.ui.idea.board.adapter.IdeaBoardAdapter
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.loyalty.reward.bottomsheet.RedeemConfirmationBottomSheetFragment
import com.zalvator.app.ui.loyalty.reward.bottomsheet.click.Accept
import com.zalvator.app.ui.main.forcedemail.ForcedEmailBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.ImagePickerDelegate
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.search.result.detail.SearchResultSellerFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchSellerModel
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.order.TabMyOrderState
import com.zalvator.model.model.tools.EmailValidationModel
import app.braze.thunks.BrazeCallThunk
import app.ui.callbacks3.DeferredBuilderProvider

/**
 * Single-argument callback that runs one of several UI actions on [target], chosen by [kind].
 */
class UiHandler(
    val target: Any,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val t = target
        val k = kind
        when (k) {
            0 -> {
                val obj: RedeemConfirmationBottomSheetFragment = t as RedeemConfirmationBottomSheetFragment
                // The sheet is dismissed before Accept is delivered, so the callback runs while
                // the sheet is already closing.
                obj.dismiss()
                obj.callback.invoke(Accept())
            }
            1 -> {
                val p1 = p1 as EmailValidationModel?
                val obj: ForcedEmailBottomSheetDialogFragment = t as ForcedEmailBottomSheetDialogFragment
                // A null result keeps the previous emailUpdated flag. Every failure subtype sets
                // it to false and only Success sets it to true. The save button below mirrors this
                // flag.
                obj.emailUpdated = when (p1) {
                    null -> obj.emailUpdated
                    is EmailValidationModel.UnsupportedSpecialCharacters -> false
                    is EmailValidationModel.ConsecutiveSpecialCharacters -> false
                    is EmailValidationModel.FirstOrLastSpecialCharacters -> false
                    is EmailValidationModel.InvalidFormat -> false
                    is EmailValidationModel.Success -> true
                }

                val msgString: String? = when {
                    // errorMessage is used as a string resource id, with 0 meaning no message. For
                    // example, a Success carrying 0 clears the field error because null is
                    // assigned.
                    p1 != null && p1.errorMessage != 0 -> {
                        obj.resources.getString(p1.errorMessage)
                    }
                    else -> null
                }
                // binding!! requires the view binding to exist, so this branch may only run while
                // the fragment's view is alive.
                obj.binding!!.layoutEtEmail.error = msgString

                obj.binding!!.btnSave.isEnabled = obj.emailUpdated
            }
            2 -> {
                val p1 = p1 as ImageUri
                val obj: ImagePickerDelegate = t as ImagePickerDelegate
                // Forwards the picked image together with the delegate's multipleImageSelected
                // flag. Nothing happens when no onImageSelected listener is set.
                obj.onImageSelected?.invoke(p1, obj.multipleImageSelected)
            }
            3 -> {
                val p1 = p1 as Int
                val obj: IdeaBoardAdapter = t as IdeaBoardAdapter
                // The position is stored before the listener is called, so the listener already
                // sees the updated itemSelected.
                obj.itemSelected = p1
                obj.onItemSelected.invoke(p1)
            }
            4 -> {
                p1 as AppCompatImageView
                t as ChatWindowActivity
                // p1 is only cast, not used further. The activity's deferred picker delegate is
                // resolved through value and launched with two helpers created from kind numbers.
                t.deferredPhotoPickerDelegate.value.launchCameraOrPhotosModalActionSheet(
                    BrazeCallThunk(5),
                    DeferredBuilderProvider(t, 3)
                )
            }
            5 -> {
                val p1 = p1 as SearchSellerModel
                val obj: SearchResultSellerFragment = t as SearchResultSellerFragment
                // The seller is saved to search history together with the current result keyword.
                // The shared eventEntryPoint is then set to "Search" before toSeller runs, so it
                // already holds that value during navigation.
                obj.searchViewModel.input.insertSearchHistory(p1, obj.resultViewModel.input.keyword)
                AnalyticsEventHelper.eventEntryPoint = "Search"
                obj.appRoutable.toSeller(obj.requireActivity(), p1.id)
            }
            6 -> {
                val p1 = p1 as IdeaFilterAction
                val obj: IdeaPostLandingActivity = t as IdeaPostLandingActivity
                // Only IdeaFeedSelectedAction is handled; any other filter action does nothing.
                // The feed is fetched without a refresh, and the same room, style, hashtag and
                // filter type are then reported through eventUGCPostFilter.
                if (p1 is IdeaFilterAction.IdeaFeedSelectedAction) {
                    obj.viewModel.input.fetchFeed(
                        room = p1.room,
                        style = p1.style,
                        hashtag = p1.hashtag,
                        refresh = false,
                        filterType = p1.filterType,
                    )
                    obj.viewModel.input.eventUGCPostFilter(
                        room = p1.room,
                        style = p1.style,
                        hashtag = p1.hashtag,
                        filterType = p1.filterType,
                    )
                }
            }
            7 -> {
                p1 as ActivityResult
                // Results other than RESULT_OK, such as a cancelled screen, leave the order screen
                // unchanged.
                if (p1.resultCode == RESULT_OK) {
                    val intent: Intent? = p1.data
                    t as ComponentActivity
                    // A TAB_SELECTED extra switches to that tab; otherwise all tabs reload. When
                    // data is null, isCancelOrder is null and toDefaultValue converts it before
                    // reloadAllTab. If the target is not a MyOrderActivity, the as? cast yields
                    // null and nothing happens.
                    val tab: TabMyOrderState? = intent?.getParcelableExtra<TabMyOrderState>("TAB_SELECTED")
                    if (tab != null) {
                        (t as? MyOrderActivity)?.changeTab(tab)
                    } else {
                        val isCancelOrder: Boolean? = p1.data?.getBooleanExtra("IS_CANCEL_ORDER", false)
                        (t as? MyOrderActivity)?.reloadAllTab(isCancelOrder.toDefaultValue())
                    }
                }
            }
            else -> {
                t as FilterPopupWindow
                t.singleSelectAdapter.value.submitList(
                    t.sortingItem?.options?.map {
                        // Marks only the option whose code equals recommendedSortCode as selected.
                        // For example, codes A, B, C with B recommended give false, true, false.
                        // If sortingItem or its options are null, null is submitted.
                        it.copy(isSelected = it.code == t.recommendedSortCode)
                    }
                )
            }
        }
        // Every branch ends here, so the callback's result is always Unit.
        return Unit
    }
}
