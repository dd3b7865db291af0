/*
 * Describes, as a closed set of events, what a product variant selection reports, so a when over
 * VariantAction covers every case without an else branch.
 */
package com.zalvator.model.model.product.detail

import android.widget.TextView
import com.zalvator.model.model.product.AreaCalculationArgs

sealed class VariantAction {
    /**
     * Only productId is required; quantity and the chosen variant's name and value may be null.
     */
    data class ChangeVariant(
        val productId: String,
        val quantity: Int?,
        val selectedVariantName: String?,
        val selectedVariantValue: String?
    ) : VariantAction()

    data class QuantityChange(
        val quantityTextView: TextView?,
        val quantity: Int?
    ) : VariantAction()

    data class CartMaximumLimit(
        val title: String?,
        val detail: String?
    ) : VariantAction()

    data class ServiceVariantChange(
        val installationItemModel: InstallationItemModel?
    ) : VariantAction()

    data class AreaChange(
        val item: AreaCalculationArgs
    ) : VariantAction()
}
