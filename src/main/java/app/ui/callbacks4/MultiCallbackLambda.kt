/*
 * Bundles several single-argument callbacks into one function object, where caseIndex selects the
 * branch and target holds the screen, view model, list or state it updates. The when is used as a
 * statement, so every branch except 6 ends at the final return Unit, while branch 6 returns the
 * result of UserJavascriptInterfaceBase.s. Each branch casts target and p1 to the types it
 * expects, and a mismatch throws ClassCastException.
 */
package app.ui.callbacks4

import androidx.compose.runtime.MutableState
import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType
import com.braze.ui.UserJavascriptInterfaceBase
import com.zalvator.app.databinding.ActivityImagePickerBinding
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.chat.viewmodel.ChatViewModel
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionAdapter
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModelV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.app.ui.home.trends.model.Values
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toTimeZoneFormatString
import com.zalvator.model.model.auth.LoginModel
import com.zalvator.model.model.idea.board.IdeaModel
import com.zalvator.di.R
import java.util.Date

/** Shared single-argument callback; [caseIndex] selects which action runs on [target]. */
internal class MultiCallbackLambda(
  private val target: Any?,
  private val caseIndex: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (this.caseIndex) {
      // Only a non-null login with status ACTIVE or DELETE_REQUESTED continues; any other status
      // or a null model does nothing.
      0 -> (p1 as LoginModel?)
        ?.takeIf {
          val status = it.status
          status == "ACTIVE" || status == "DELETE_REQUESTED"
        }
        ?.let {
          (target as VerifyOTPFragment).apply {
            // Once verification succeeds, the resend countdown is stopped, the style data is
            // requested and chat notifications are registered.
            resendTimer?.cancel()
            getMyStyleViewModel().input.getMyStyle()
            (chatViewModel.value as ChatViewModel).input.registerChatNotification()
            requireActivity().snackbarPositive(getString(R.string.login_otp_verified))
            // The current time is formatted with a day/month/year, hour.minute pattern in the
            // Asia/Bangkok zone and saved as the last login date.
            preference.lastLoginDate = Date().toTimeZoneFormatString("dd/MM/yyyy, HH.mm", "Asia/Bangkok")
          }
        }
      1 -> (p1 as ZalvaTorGPTBannerUiModel?)
        .let { item ->
          (target as HomeTrendsLandingFragment).apply {
            // The banner is only updated when the placement is the home trend position; a null
            // item clears the adapter's model.
            if ((forYouViewModel.value as ForYouViewModelV2).nocGPTBannerPlacementPosition == Values.HOME_TREND.value) {
              (gptBannerAdapter.value as ZalvaTorGPTBannerSectionAdapter).nnGPTBannerUiModel = item
            }
          }
        }
      // Save is enabled once the selection reaches the minimum; e.g. 3 selected with a minimum of
      // 2 enables it.
      2 -> (p1 as List<*>?).let { data ->
        (target as ImagePickerActivity).apply {
          (binding as ActivityImagePickerBinding).includeToolbar.btnToolbarSave.isEnabled =
            data?.size.toDefaultValue() >= minMultipleSelectedImage
        }
      }
      3 -> (p1 as IdeaModel)
        .let { selectedCategory ->
          target as IdeaBoardDetailActivity
          // In selection mode the tapped idea is only recorded; otherwise the code navigates to
          // the post detail, and only when postId is non-null.
          if (target.isSelectionMode) target.getIdeaViewModel().input.selectedIdeaDetail = selectedCategory
          else {
            val postId = selectedCategory.postId
            if (postId != null) target.routable.toPostDetail(ctx = target, id = postId, isUsedByChat = target.isUsedByChat)
          }
        }
      4 -> (p1 as BlueprintDialogAction)
        .let { action ->
          target as CheckoutViewModel
          // Both button clicks reset the action state, and a ShowDialog event resets it only when
          // its flag is false.
          when (action) {
            BlueprintDialogAction.LeftButtonClicked -> target.input.resetActionState()
            BlueprintDialogAction.RightButtonClicked -> target.input.resetActionState()
            is BlueprintDialogAction.ShowDialog -> if (!action.boolean) {
              target.input.resetActionState()
            }
          }
        }
      5 -> (p1 as String)
        .let { req ->
          @Suppress("UNCHECKED_CAST") val values = target as ArrayList<String>
          // Appends the string to the list passed as target, which the caller reads afterwards.
          values.add(req)
        }
      6 -> return UserJavascriptInterfaceBase.s(target as NotificationSubscriptionType, p1 as BrazeUser)
      else -> (p1 as Boolean)
        .let {
          // Writes the boolean into the Compose state, which recomposes anything that reads it.
          @Suppress("UNCHECKED_CAST") val state = target as MutableState<Boolean>
          state.value = it
        }
    }
    return Unit
  }
}
