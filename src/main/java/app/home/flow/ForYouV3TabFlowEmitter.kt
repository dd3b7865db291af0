package app.home.flow

import com.zalvator.model.model.navigation.HomeNavigationTab
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that always emits FOR_YOU_V3 tab
 */
suspend fun FlowCollector<Any?>.emitForYouV3TabFlow(cause: Throwable?) {
    // The cause is not inspected, so every error maps to the same tab.
    emit(HomeNavigationTab.FOR_YOU_V3)
}
