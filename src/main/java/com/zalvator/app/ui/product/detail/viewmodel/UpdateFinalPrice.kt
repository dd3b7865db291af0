/*
 * A random UUID makes every final-price update unequal, so identical states still propagate.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import java.util.UUID

data class UpdateFinalPrice(
    var counter: UUID  = UUID.randomUUID(),
    var finalPriceUiState: FinalPriceUiState
)
