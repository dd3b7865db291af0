/*
 * Collector for Unit flows that drops each emitted value without action.
 */
package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object UnitCollectorN : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
  }
}
