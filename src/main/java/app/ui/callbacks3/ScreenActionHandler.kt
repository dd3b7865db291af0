/*
 * Runs one screen action per caseIndex, taking one argument. Each branch casts target to a screen
 * or value type and arg to the input that branch expects, usually a clicked item, a loading flag,
 * a paging state or a timer value. It then updates views, calls the screen's view model input, or
 * navigates through the screen's routable. No state is kept between calls beyond the two
 * constructor fields.
 */
package app.ui.callbacks3

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.paging.CombinedLoadStates
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.address.shipping.model.EditAddressAction
import com.zalvator.app.ui.affiliate.AffiliateActivity
import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.app.ui.checkout.model.Announcement
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.common.adapter.SingleImageAdapter
import com.zalvator.app.ui.common.viewholder.QuestionBottomSheetDialogViewHolder
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.order.cancel.CancelReasonBottomSheetDialogFragment
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.navigation.HomeNavigationTab
import com.zalvator.style.util.extension.saveClipboard

// Shared one-argument callback; caseIndex selects which screen action runs on target.
class ScreenActionHandler(val target: Any?, val caseIndex: Int) : Function1<Any?, Unit> {
    /**
     * The when is a statement, so each branch's value is dropped and invoke returns Unit. Indexes
     * 0 through 12 each have a fixed target type. Any other index, negatives included, reaches the
     * last branch.
     */
    override fun invoke(arg: Any?) { when (caseIndex) {
        0 -> {
            val imgUrl = arg as SingleImageAdapter.Data.ImageUrl
            val fragment = target as ForYouFragment
            // The banner click is reported before the redirect check, so it is recorded even when
            // redirectUrl is null and no web view opens.
            fragment.forYouViewModel.input.eventHomecareBannerClicked()
            val redirectUrl = imgUrl.redirectUrl
            if (redirectUrl != null) {
                val appRoutable = fragment.appRoutable
                val activity = fragment.requireActivity()
                appRoutable.toInAppWebView(activity, redirectUrl)
            }
            Unit
        }
        // In this case target is the Path and arg the DrawScope. The path is drawn in transparent
        // colour with the SrcOut blend mode.
        1 -> { (arg as DrawScope).drawPath(target as Path, Color.Transparent, blendMode = BlendMode.SrcOut) }
        2 -> {
            val uiState = arg as CheckOutUiState
            CheckOutUiState.Success(state = uiState.toSuccess()?.state, addressModel = uiState.toSuccess()?.addressModel, quotationSummaryModel = uiState.toSuccess()?.quotationSummaryModel, isCheckedRedeemPoint = uiState.toSuccess()?.isCheckedRedeemPoint, announcementType = target as Announcement)
        }
        3 -> {
            val dialog = target as CancelReasonBottomSheetDialogFragment
            // The view model event is sent before the dialog is dismissed.
            dialog.viewModel.input.sendEvent()
            dialog.dismiss()
        }
        4 -> {
            // A true value shows the loading view and false hides it. Case 12 does the same for
            // the product detail screen.
            val isLoading = arg as Boolean
            val fragment = target as MyOrderDetailFragment
            if (isLoading) {
                fragment.showLoadingView()
            } else {
                fragment.dismissLoadingView()
            }
        }
        5 -> {
            val text = arg as String
            val fragment = target as TrackingFragment
            // The copy is reported first, then a positive snackbar shows the copy message, and
            // then the text is written to the clipboard under the label CLIP_BOARD.
            fragment.shipmentTimeLineViewModel.input.eventTrackingNumberCopied()
            fragment.requireActivity().snackbarPositive(fragment.getString(com.zalvator.di.R.string.tracking_copy_track_number))
            fragment.requireContext().saveClipboard("CLIP_BOARD", text)
        }
        // When onClick is null, nothing runs.
        6 -> {
            (target as QuestionBottomSheetDialogViewHolder).onClick?.invoke()
            Unit
        }
        7 -> {
            val loadState = arg as CombinedLoadStates
            // The empty layout changes only once appending reports the end of pagination. It then
            // becomes visible if the adapter holds no items and is hidden otherwise. Before that
            // point its visibility is left unchanged.
            if (loadState.append.endOfPaginationReached) {
                val binding = (target as ProfileRecentViewActivity).binding
                binding.layoutEmpty.visibility = if (target.recentViewAdapter.itemCount <= 0) View.VISIBLE else View.GONE
            }
            Unit
        }
        8 -> {
            val action = arg as EditAddressAction
            (target as AddressComposeActivity).handleAddEditAction(action)
        }
        9 -> {
            val remainingMillis = arg as Long
            val activity = target as QuestionnaireActivity
            val total = activity.myStyleViewModel.resultDelayDuration
            // Progress percentage is elapsed over total. Example: total 5000, remaining 1250 ms
            // gives (5000 - 1250) * 100 / 5000 = 75. A total of 0 gives a non-finite double, and
            // toLong() turns that into 0 for NaN or a clamped value for an infinity.
            val progressPercent = ((total - remainingMillis) * 100.0 / total).toLong()
            // At 100 or more, the style is identified when userId is non-null, and one of three
            // paths runs. From auth, the style screen opens only when the user did not come from
            // register and the quiz result should show, and the activity finishes. On a retake,
            // RESULT_OK is set with an empty Intent and the style screen opens with the stored
            // style value and edit flag. Otherwise the style screen opens with the questionnaire's
            // display name.
            if (progressPercent >= 100) {
                activity.userId?.let { activity.myStyleViewModel.input.identifyStyle(it) }
                when (activity.isFromAuth) {
                    true -> {
                        if (!activity.isFromRegister && activity.isShowQuizResult) {
                            activity.routable.toMyStyleWithStyle(activity, activity.myStyleViewModel.input.getUserName(), isFromAuth = true)
                        }
                        activity.finish()
                    }
                    false -> {
                        when (activity.isReTake) {
                            true -> {
                                activity.setResult(Activity.RESULT_OK, Intent())
                                activity.finish()
                                activity.routable.toMyStyleWithStyle(activity, activity.myStyleViewModel.input.getUserName(), activity.myStyleViewModel.input.myStyleValue, activity.isFromEdit, isFromRetake = activity.isReTake)
                                activity.finish()
                            }
                            false -> {
                                activity.routable.toMyStyleWithStyle(activity, activity.questionnaireViewModel.input.userDisplayName)
                            }
                        }
                    }
                }
            }
            // The bar and label update on every call, including the call that reaches 100 and
            // navigates. For example, 75 is shown as "75 %".
            val progress = progressPercent.toInt()
            val binding = activity.binding
            binding.layoutLoading.progress.progress = progress
            binding.layoutLoading.tvProgress.text = "${progress} %"
            Unit
        }
        10 -> {
            // The entry point is set on the shared helper before the create-post screen opens with
            // the activity's resultLauncher.
            AnalyticsEventHelper.eventEntryPoint = "Creator Post Listing Page"
            val activity = target as UGCCreatorPostListingComposeActivity
            val appRoutable = activity.routable
            appRoutable.toCreateUGCPost(activity, activity.resultLauncher)
        }
        11 -> {
            val action = arg as AffiliateRegistrationAction
            (target as AffiliateActivity).handleAffiliateRegistrationAction(action)
        }
        12 -> {
            val isLoading = arg as Boolean
            val fragment = target as ProductDetailFragment
            if (isLoading) {
                fragment.showLoadingView()
            } else {
                fragment.dismissLoadingView()
            }
        }
        else -> {
            // Every index not matched above lands here and opens the main screen on the
            // HOME_TRENDS tab.
            val activity = target as UGCPostListingComposeActivity
            activity.routable.toMain(activity, HomeNavigationTab.HOME_TRENDS)
        }
    } }
}
