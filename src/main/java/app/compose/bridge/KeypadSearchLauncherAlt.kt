/*
 * Runs the same cancel-then-relaunch debounce as KeypadSearchLauncher. Here the result state holds
 * a single filter option, and the launched block is a RangeChangeDebounceAlt.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import com.zalvator.app.compose.filter.RangeChangeDebounceAlt
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KeypadSearchLauncherAlt(
    private val queryState: MutableState<String>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val loadingState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val debounceMillis: Long,
    private val onQuery: (String, String) -> Unit,
    private val resultsState: MutableState<ProductSearchFilterModel.Options?>
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        queryState.value = newQuery
        // jobRef is shared between calls, so it always holds the most recently launched job.
        jobRef.element?.cancel()
        loadingState.value = false

        // RangeChangeDebounceAlt takes resultsState before queryState, the reverse of the order in
        // KeypadSearchLauncher.
        jobRef.element = scope.launch(
            block = RangeChangeDebounceAlt(debounceMillis, onQuery, resultsState, queryState, loadingState)
        )
    }

}
