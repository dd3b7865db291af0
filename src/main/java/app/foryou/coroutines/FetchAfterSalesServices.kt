/*
 * A suspending extension that only delegates to the view model's after-sales fetch.
 */
package app.foryou.coroutines

import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModelImpl

suspend fun ForYouViewModelImpl.mapAfterSalesItem() {
        this.fetchAfterSalesServices()
}
