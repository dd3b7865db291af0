/*
 * Restarts a debounced search on each query change. It stores the new query, cancels any job held
 * in the shared jobRef, clears the loading flag and launches a RangeChangeDebounce in scope.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import com.zalvator.app.compose.filter.RangeChangeDebounce
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KeypadSearchLauncher(
    private val queryState: MutableState<String>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val loadingState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val debounceMillis: Long,
    private val onQuery: (String, String) -> Unit,
    private val resultsState: MutableState<List<String>?>
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        queryState.value = newQuery
        // Cancelling before relaunching means the earlier job is cancelled whenever a newer query
        // arrives.
        jobRef.element?.cancel()
        loadingState.value = false

        jobRef.element = scope.launch(
            block = RangeChangeDebounce(debounceMillis, onQuery, queryState, resultsState, loadingState)
        )
    }

}
