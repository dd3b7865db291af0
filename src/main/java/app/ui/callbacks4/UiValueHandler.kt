/*
 * Reacts to values emitted to a screen, with the kind number choosing both the target's screen
 * type and how the value is treated. Each branch updates views, calls a view model input or routes
 * to another screen, then returns Unit. A value whose type does not match the kind throws on cast.
 * Unlisted kinds reach the last branch, which filters digit input into a string state.
 */
package app.ui.callbacks4

import android.view.View
import androidx.compose.runtime.MutableState
import com.zalvator.app.R
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.ui.profile.payment.ProfileSavedCardActivity
import com.zalvator.model.model.image.ImageUri

// Observer-style callback; [kind] selects which screen reacts to the emitted value.
class UiValueHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val isVerified = p1 as Boolean
                val fragment = target as VerifyOTPFragment
                // Only a verified quiz flow goes to the questionnaire; every other case, including
                // a failed verification, goes to navigateAfterVerification with null.
                if (isVerified && fragment.authViewModel.isQuiz) {
                    // userId is null when no verification result is stored, and it is passed on as
                    // it is.
                    val userId = fragment.authViewModel.verifyOtp.value?.userId
                    // The loading view is dismissed before routing away, and finish closes the
                    // activity so that back does not return to it.
                    fragment.dismissLoadingView()
                    fragment.appRoutable.toQuestionnaireFromAuth(fragment.requireActivity(), userId, true)
                    fragment.requireActivity().finish()
                } else {
                    fragment.navigateAfterVerification(null)
                }
                Unit
            }

            1 -> {
                if (p1 as Boolean) {
                    (target as RegisterFragment).consentViewModel.input.submit()
                }
                Unit
            }

            2 -> {
                val images = p1 as List<ImageUri>?
                val fragment = target as ImagePickerBottomSheetDialogFragment
                if (fragment.imagePickerViewModel.isMultipleImageSelected &&
                    fragment.imagePickerViewModel.shouldAddLatestPhoto
                ) {
                    // The flag is cleared before the add, so later emissions do not add again.
                    // Only the first image is added, and a null or empty list adds nothing.
                    fragment.imagePickerViewModel.shouldAddLatestPhoto = false
                    images?.getOrNull(0)?.let { fragment.selectedImageViewModel.addMultipleSelectedImage(it) }
                }
                Unit
            }

            3 -> {
                val list = p1 as List<Nothing>
                val fragment = target as ChatEntryPointFragment
                // An empty list shows the empty-chat layout and hides the list without submitting
                // anything to the adapter.
                if (list.isEmpty()) {
                    val binding = fragment.binding
                    binding.layoutEmptyChat.visibility = View.VISIBLE
                    binding.rvChat.visibility = View.GONE
                } else {
                    // The scroll listener's item count is reset before the new items are
                    // submitted.
                    fragment.scrollListener.resetTotalItemCount()
                    val binding = fragment.binding
                    binding.layoutEmptyChat.visibility = View.GONE
                    binding.rvChat.visibility = View.VISIBLE
                    val adapter = fragment.chatParticipantAdapter
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                }
                Unit
            }

            4 -> {
                val isSaved = p1 as Boolean
                (target as IdeaPostDetailActivity).ideaPostViewModel.input.updateIsSavedInMyIdea(isSaved)
                Unit
            }

            5 -> {
                val destinationId = p1 as Int?
                if (destinationId != null && destinationId == R.id.profileFragment) {
                    val fragment = target as ProfileFragment
                    fragment.refreshProfile()
                    fragment.profileViewModel.input.setForceReloadFragment(null)
                    fragment.binding.appBarSeller.setExpanded(true, true)
                }
                Unit
            }

            6 -> {
                val name = p1 as String?
                val activity = target as ProfileEditActivity
                // Opens the edit-name screen with the current name, which may be null.
                activity.routable.toProfileEditName(activity, name)
                Unit
            }

            7 -> {
                val cards = p1 as List<Nothing>?
                val activity = target as ProfileSavedCardActivity
                // The cards list must be non-null, and the empty layout is visible exactly when
                // the list has no items.
                activity.savedCardAdapter.setItem(cards!!)
                activity.binding.layoutEmpty.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
                Unit
            }

            else -> {
                val input = p1 as String
                val state = target as MutableState<String>
                // Empty input is always accepted, so the field can be cleared. Digits-only input
                // is cut to its first 4 characters, so 123456 becomes 1234. Input with any
                // non-digit character leaves the state unchanged.
                if (input.isEmpty()) {
                    state.value = input
                } else if (Regex("^[0-9]*$").matches(input)) {
                    state.value = input.take(4)
                }
                Unit
            }
        }
}
