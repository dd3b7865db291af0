/*
 * Waits 100 ms, asks the view model to fetch the profile address, then leaves the screen through
 * the back-press dispatcher.
 */
package address

import com.zalvator.app.ui.address.AddressComposeActivity
import kotlinx.coroutines.delay

class ProfileAddressFetcher(
    private val activity: AddressComposeActivity
) {
    suspend fun fetch() {
        delay(100)
        activity.viewModel.input.fetchProfileAddress()
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
