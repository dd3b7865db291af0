/*
 * Launches a coroutine in the given scope that runs the action for every value of the StateFlow;
 * StateFlow collection never ends, so it lasts until the scope is cancelled.
 */
package com.zalvator.app.util.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun <T> StateFlow<T?>.launchInScope(scope: CoroutineScope, action: (T?) -> Unit){
    scope.launch {
        this@launchInScope.collect(ActionFlowCollector(action))
    }
}
