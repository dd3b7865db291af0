/*
 * Each time the fragment reaches at least the CREATED state, passes the prompt to its
 * launchZalvaTorGPT, suspending until that lifecycle ends.
 */
package app.ui.callbacks3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2

class ForYouLifecycleLauncher(
    private val fragment: ForYouFragmentV2,
    private val prompt: String,
) {
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.launchZalvaTorGPT(prompt)
        }
    }
}
