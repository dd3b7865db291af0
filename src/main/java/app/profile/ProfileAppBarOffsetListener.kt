/*
 * On each app bar scroll, restarts the profile fragment's countdown timer when four conditions
 * hold. The collapsing toolbar must be above its scrim trigger, the personalization section more
 * than half visible, the fragment not yet initialized and the personalization section not loading.
 */
package app.profile

import com.google.android.material.appbar.AppBarLayout
import com.zalvator.app.databinding.FragmentProfileBinding
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.style.util.extension.getVisibleHeightPercentage

class ProfileAppBarOffsetListener(
    val binding: FragmentProfileBinding,
    val profileFragment: ProfileFragment,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {
        with(profileFragment) {
            val isCollapsingVisible =
                binding.layoutCollapsingToolbar.let {
                    val height = it.height
                    // verticalOffset is 0 when fully expanded and grows negative while collapsing.
                    // A 600px toolbar at offset -200 compares 400 against the trigger.
                    height + verticalOffset > it.scrimVisibleHeightTrigger
                } && binding.layoutZalvatorClubPersonalization.getVisibleHeightPercentage() > 50.0
            val isLoadingShown = profileViewModel.input.isPersonalizeInfoSectionLoading()
            if (!this.isInitialized && isCollapsingVisible && !isLoadingShown) {
                countDownTimer.apply {
                    reset()
                    start()
                }
            }
        }
    }
}
