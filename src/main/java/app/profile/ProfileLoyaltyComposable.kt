/*
 * Packages the loyalty personalization section as a composable function object for the profile
 * fragment. It provides the fragment's activity and appRoutable as composition locals, then
 * renders LoyaltyPersonalizationThemeContent with the given UI state.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.viewmodel.LoyaltyPersonalizationSectionUiState
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable

class ProfileLoyaltyComposable(
    val fragment: ProfileFragment,
    val uiState: LoyaltyPersonalizationSectionUiState
) : Function2<Composer, Int, Unit> {
    // Composable body; the Compose compiler adds the skipping and tracing around it
    private val content: @Composable () -> Unit = {
        val activity = fragment.requireActivity()
        CompositionLocalProvider(
            localActivity provides activity,
            localAppRoutable provides fragment.appRoutable,
        ) {
            // The inner content is called with changed 0, so none of its inputs are marked as
            // known-unchanged by this caller.
            LoyaltyPersonalizationThemeContent(fragment, uiState).invoke(currentComposer, 0)
        }
    }

    /**
     * The lambda is cast to its compiled (Composer, Int) shape so that invoke can forward the
     * caller's composer and change flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
