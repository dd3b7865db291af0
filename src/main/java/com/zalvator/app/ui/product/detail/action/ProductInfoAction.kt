/*
 * Click events from the product info section; each one carries only the data its handler needs,
 * such as the code to copy or the commission model.
 */
package com.zalvator.app.ui.product.detail.action

import com.zalvator.model.model.product.commission.ProductCommissionModel

sealed class ProductInfoAction {
    data class CopyCodeClick(val code: String) : ProductInfoAction()
    data object BookmarkClick : ProductInfoAction()
    data object RatingClick : ProductInfoAction()
    data object LoyaltyBadgeClick : ProductInfoAction()
    data class AffiliateCommissionClick(val model: ProductCommissionModel) : ProductInfoAction()
}
