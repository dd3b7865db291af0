/*
 * Runs one collection of the warranty flow for a single status as a suspending block. Errors from
 * the fetch go to the view model's exception handler, and each emitted page updates that status's
 * pagination and items. A refresh also shows the skeleton loader around the load and updates the
 * tab title.
 */
package app.support.lazy

import com.zalvator.app.ui.warranty.MyWarrantyViewModelImpl
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Loads the warranty page for [status] and appends its items; on [refresh] the skeleton
 * loader is shown while loading and the tab title is updated afterwards.
 */
class FetchWarrantyFlow(
    private val viewModel: MyWarrantyViewModelImpl,
    private val status: WarrantyStatus,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch sits upstream of onStart, onCompletion and collect, so it handles only failures
        // from the fetch flow itself. Exceptions thrown inside the collect block propagate to the
        // caller.
        viewModel.fetchProductWarrantyFlow(status = status).catch { cause ->
            viewModel.handleException(cause, null) {
                // The lambda handed to handleException fetches the same status again.
                viewModel.fetchProductWarranty(status)
            }
        }.onStart {
            if (refresh) {
                viewModel.skeletonLoadingLiveData.postValue(true)
            }
        }.onCompletion {
            // onCompletion also runs when the flow fails or is cancelled, so the skeleton hidden
            // here matches every path that showed it.
            if (refresh) {
                viewModel.skeletonLoadingLiveData.postValue(false)
            }
        }.collect { response ->
            response.pagination?.let { viewModel.setPaginationByStatus(status = status, value = it) }
            viewModel.appendDiffItems(status, response.items.toDefaultValue())

            // When getRetryLiveData returns null for this status, no retry flag is posted.
            viewModel.getRetryLiveData(status)?.postValue(false)

            if (refresh) viewModel.updateTabTitleEventSource.postValue(status)
        }
    }
}
