/*
 * Routes values from observers to one of seven handlers chosen by kind, casting the shared target
 * and argument to the types that branch expects. Branches toggle the trends feed's adapters,
 * preselect the first local image in the picker, forward review and checkout events, open the
 * loyalty page, append strings to a list, or request a share link. A wrong target or argument type
 * for the given kind throws ClassCastException.
 */
package app.ui.callbacks5

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.ConcatAdapter

import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.compose.component.BottomSheetState
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.model.model.image.ImageUri

import androidx.lifecycle.lifecycleScope
import app.ui.callbacks6.FocusImageCoroutine
import kotlinx.coroutines.launch

/**
 * kind 0 to 5 select specific branches; any other value falls into the share-link branch.
 */
class StateChangeHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> { val it = arg as Boolean; val self = target as HomeTrendsLandingFragment
                val emptySpaceAdapter = self.emptySpaceAdapter
                val emptySpaceAdapter2 = self.emptySpaceAdapter2
                val ugcAdapter = self.ugcAdapter
                val hashtagAdapter = self.hashtagAdapter
                val concateAdapter = self.concatAdapter

                // true removes the four section adapters from the concat adapter; false appends
                // them again in the order hashtag, UGC, second spacer, first spacer, after
                // whatever sections remain.
                if (it) {
                    concateAdapter.value.removeAdapter(hashtagAdapter.value)
                    concateAdapter.value.removeAdapter(ugcAdapter.value)
                    concateAdapter.value.removeAdapter(emptySpaceAdapter2.value)
                    concateAdapter.value.removeAdapter(emptySpaceAdapter.value)
                } else {
                    concateAdapter.value.addAdapter(hashtagAdapter.value)
                    concateAdapter.value.addAdapter(ugcAdapter.value)
                    concateAdapter.value.addAdapter(emptySpaceAdapter2.value)
                    concateAdapter.value.addAdapter(emptySpaceAdapter.value)
                }
            }
            1 -> { val it = arg as List<ImageUri>; val self = target as ImagePickerActivity
                self.delegate.images = it
                // An empty list gives null here, so nothing is preselected.
                val latestImage = it.getOrNull(0)

                // Preselect the first image only once
                if (latestImage != null && !self.hasPreselectedImage) {
                    self.binding.viewCrop.setImageUri(latestImage.uri)
                    self.hasPreselectedImage = true
                    self.viewModel.setSelectedImage(latestImage)

                    // The coroutine is tied to the activity's lifecycleScope and is cancelled when
                    // the activity is destroyed.
                    self.lifecycleScope.launch {
                        app.ui.callbacks6.FocusImageCoroutine(latestImage)
                    }
                }
            }
            2 -> { val it = arg as Int; (target as ProductReviewComposeViewModel).input.eventReviewInitialed(it) }
            3 -> { val it = arg as BottomSheetState; val self = target as CheckoutViewModel
                // Both states reset the action state, so opening and closing the sheet each start
                // from a clean state.
                when (it) {
                    BottomSheetState.Expanded -> { self.input.resetActionState() }
                    BottomSheetState.Collapsed -> { self.input.resetActionState() }
                }
            }
            // The clicked view is cast but otherwise unused.
            4 -> { val it = arg as LinearLayoutCompat; (target as ProfileFragment).openLoyaltyLanding() }
            // target must be a mutable string list that collects each emitted string.
            5 -> { val it = arg as String; (target as ArrayList<String>).add(it) }
            else -> { val it = arg as LinearLayoutCompat; val self = target as UGCPostDetailActivity
                // Nothing happens while the post is still null.
                self.viewModel.post.value?.let { it1 ->
                    self.viewModel.input.generateShareLink(post = it1)
                }
            }
        }
    }
}
