/*
 * Runs the view model's final-price flow to completion, discarding emitted values and swallowing
 * any error.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class FinalPriceCollector(
    private val vm: ProductDetailViewModelImpl,
) {
    suspend fun execute() {
        vm.fetchFinalPrice()
            .catch {}
            .collect()
    }
}
