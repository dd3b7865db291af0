/*
 * Adapts the fragment's handleAction into a function value that forwards each VariantAction
 * unchanged.
 */
package com.zalvator.app.ui.product.detail

import com.zalvator.model.model.product.detail.VariantAction

class VariantActionHandler(
    private val fragment: ProductDetailFragment,
) : (VariantAction) -> Unit {
    override fun invoke(action: VariantAction) = fragment.handleAction(action)
}
