package app.wrappers

import androidx.paging.ActiveFlowTracker
import androidx.paging.CachedPageEventFlow
import androidx.paging.PagingData

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a [CachedPageEventFlow] from the flow of [pagingData] in [scope] and reports it
 * to [tracker], if one is given.
 */
public class PagingFlowHolder<T : Any>(
    public val scope: CoroutineScope,
    public val pagingData: PagingData<T>,
    public val tracker: ActiveFlowTracker?
) {
    public val cachedPageEventFlow: CachedPageEventFlow<T>

    /**
     * The tracker is told about the flow before the field is assigned; a null tracker skips the
     * report.
     */
    init {
        val flow = CachedPageEventFlow(pagingData.flow, scope)
        tracker?.onNewCachedEventFlow(flow)
        cachedPageEventFlow = flow
    }
}
