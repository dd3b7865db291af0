/*
 * Maps UI events to actions in the trends feed, the image picker, the review and checkout view
 * models, the profile screen and the post detail screen. kind chooses the branch, and both the
 * target and the argument are cast to the types that branch expects. A mismatched kind, target or
 * argument fails with ClassCastException.
 */
package app.ui.callbacks5

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.model.model.image.ImageUri

class UiActionHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Replaces the hashtag adapter's list with the emitted one.
            0 -> { val it = arg as List<*>; val self = target as HomeTrendsLandingFragment
                val adapter = self.hashtagAdapter.value
                adapter.also { it1 -> it1.hashtags = it }
            }
            // Writing the value lets Compose recompose any reader of this state.
            1 -> { val it = arg as Int; val mutableState = target as MutableState<Int>; mutableState.value = it }
            // The list may be null; then nothing is added, but the flag below is still cleared.
            2 -> { val it = arg as List<ImageUri>?; val self = target as ImagePickerActivity
                val isMultipleEnabled = self.delegate.isMultipleImageSelected
                val shouldAddLatestPhoto = self.delegate.shouldAddLatestPhoto

                if (isMultipleEnabled && shouldAddLatestPhoto) {
                    // The flag is cleared before reading the list, so only one latest photo is
                    // added each time the flag is set, even if the list is null or empty.
                    self.delegate.shouldAddLatestPhoto = false
                    it?.getOrNull(0)?.let { latestImage ->
                        self.viewModel.addMultipleSelectedImage(latestImage)
                    }
                }
            }
            3 -> { val it = arg as Int; (target as ProductReviewComposeViewModel).input.eventReviewInitialed(it) }
            4 -> { val it = arg as MaterialButton; val self = target as ProfileFragment
                // The login event is recorded before the auth screen opens.
                self.mainPageViewModel.input.eventLoginInitiate(screen = "Profile Tab")
                // The result comes back through the fragment's startActivityLauncher.
                self.appRoutable.toAuth(self.requireActivity(), true, self.startActivityLauncher)
            }
            // clearFocus(true) forces focus off, which in Compose also hides the keyboard for a
            // focused text field.
            5 -> { arg as KeyboardActionScope; (target as FocusManager).clearFocus(true) }
            else -> { val it = arg as LinearLayoutCompat; val self = target as UGCPostDetailActivity
                // Guests are sent to login; the like is only tracked, not applied
                if (self.mainPageViewModel.input.isGuestMode) {
                    self.routable.toAuth(self, true)
                    // The like event is still tracked for guests even though likePost is not
                    // called.
                    self.viewModel.input.eventPostLiked()
                } else {
                    self.viewModel.input.likePost()
                }
            }
        }
    }
}
