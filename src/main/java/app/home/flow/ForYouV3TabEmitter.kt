package app.home.flow

import com.zalvator.model.model.navigation.HomeNavigationTab
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that always emits FOR_YOU_V3 tab
 */
suspend fun FlowCollector<Any?>.emitForYouV3Tab(cause: Throwable?) {
    // The cause is ignored, so any failure upstream resolves to this tab.
    emit(HomeNavigationTab.FOR_YOU_V3)
}
