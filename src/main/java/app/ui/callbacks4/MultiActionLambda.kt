/*
 * Packs several unrelated screen callbacks into one function object, where caseIndex picks the
 * branch and target is the screen or value it acts on. These branches cover launching a
 * phone-number hint, requesting an OTP, filling the trends post list, showing a load error,
 * opening the questionnaire, setting image semantics and opening a post's action sheet. Every
 * branch casts target and p1 to the exact types it expects. A caseIndex paired with the wrong
 * target or argument therefore fails with ClassCastException when the callback is invoked.
 */
package app.ui.callbacks4

import actionsheet.ActionSheetContent
import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.core.view.isVisible
import com.zalvator.app.databinding.ActivityIdeaBoardDetailMotionBinding
import com.zalvator.app.ui.auth.login.LoginFragment
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.ugc.common.adapter.UGCPostAdapter
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.designsystem.components.modalActionSheet
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.ugc.UGCPostModel

/** Shared single-argument callback; [caseIndex] selects which screen action runs on [target]. */
internal class MultiActionLambda(
  private val target: Any?,
  private val caseIndex: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    // Any index outside 0 to 5 falls through to the post-detail action sheet branch.
    when (this.caseIndex) {
      0 -> {
        val fragment = target as LoginFragment
        val intent = p1 as PendingIntent?
        try {
          // A null intent makes !! throw inside the try, so the catch swallows it and nothing is
          // launched.
          fragment.phoneHintLauncher.launch(IntentSenderRequest.Builder(intent!!).build())
        } catch (_: Exception) {
          // Launch failures are ignored.
        }
      }
      1 -> {
        (target as RegisterFragment).requestOtp()
      }
      2 -> {
        // The cast is unchecked, so a list holding other element types only fails later, when
        // elements are read; a null list is passed to submitList as it is.
        @Suppress("UNCHECKED_CAST") val list = p1 as List<UGCPostModel>?
        val fragment = target as HomeTrendsLandingFragment
        (fragment.postAdapter.value as UGCPostAdapter).submitList(list)
      }
      3 -> {
        val error = p1 as Throwable
        // Falls back to the error's string form if it has neither a message nor a localized message.
        val message = error.message ?: error.localizedMessage ?: error.toString()
        val activity = target as IdeaBoardDetailActivity
        // After the negative snackbar, the empty-state view is shown so the screen does not stay
        // blank on error.
        activity.snackbarNegative(message)
        (activity.binding as ActivityIdeaBoardDetailMotionBinding).viewEmptyState.isVisible = true
      }
      4 -> {
        (p1 as AppCompatTextView)
        val fragment = target as ProfileFragment
        // Opens the questionnaire in retake mode; userId is null when the profile has not been
        // loaded yet.
        fragment.appRoutable.toQuestionnaire(
          activity = fragment.requireActivity(),
          isRetakeQ = true,
          userId = fragment.getProfileViewModel().profile.value?.userId,
        )
      }
      5 -> {
        // In this branch target is the description string, not a screen, and the receiver marks
        // the node as an image.
        val semanticPropertyReceiver = p1 as SemanticsPropertyReceiver
        semanticPropertyReceiver.contentDescription = target as String
        semanticPropertyReceiver.role = Role.Image
      }
      else -> {
        p1 as AppCompatImageView
        (target as UGCPostDetailActivity).apply {
          val post = viewModel.post.value
          val loginUser = viewModel.user.value
          // The post counts as the user's own only when the author id is non-null and equal to the
          // logged-in user's id; a missing user or post gives false.
          val isMyPost = post?.author?.id != null && post.author?.id == loginUser?.id
          modalActionSheet(ActionSheetContent(isMyPost, this, post?.author)).show()
        }
      }
    }
  }
}
