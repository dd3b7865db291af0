/*
 * Accepts each emitted Unit and deliberately does nothing with it.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SendTypingEventCollector : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {

    }
}
