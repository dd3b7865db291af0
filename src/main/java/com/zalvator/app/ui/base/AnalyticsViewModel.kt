/*
 * Declares the analytics actions that a view model offers: sending events, identifying or clearing
 * the user, and recording page entry points.
 */
package com.zalvator.app.ui.base

import com.zalvator.model.model.analytics.PageDetail

abstract class AnalyticsViewModel : BaseViewModel() {
    abstract val input: Input

    interface Input {
        fun sendEvent(name: String, properties: List<Pair<String, Any>>?)
        /**
         * Unlike sendEvent, identify allows null property values.
         */
        fun sendIdentify(userId: String, properties: List<Pair<String, Any?>>?)
        fun clearIdentify()
        fun addPageEntryPoint(pageDetail: PageDetail?)
    }
}
