/*
 * Chooses which price block the flash-sale price area draws. When isCalculating is true, a
 * FinalPriceSection for the best price appears only if both the discount and the price report a
 * discount and the product is not a coverage area. Otherwise, PriceSection shows the product with
 * price passed as its quantity. When isCalculating is false, CalculatingDiscountedPriceSection is
 * drawn instead.
 */
package com.zalvator.app.ui.product.detail.viewholder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvator.app.ui.product.maintenance.CalculatingDiscountedPriceSection
import com.zalvator.app.ui.product.maintenance.FinalPriceSection
import com.zalvator.app.ui.product.maintenance.PriceSection
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

@Composable
internal fun FinalPriceFlashSaleContent(
    isCalculating: Boolean,
    bestPriceModel: ProductBestPriceModel?,
    productModel: ProductModel?,
    flashSaleHolder: FinalPriceFlashSaleViewHolder,
    price: Long
) {
    if (isCalculating) {
        // A null bestPriceModel, price or discount makes this check false, so missing best-price
        // data falls through to PriceSection.
        if (bestPriceModel?.price?.discount?.isHasDiscount() == true
            && bestPriceModel.price?.isHasDiscount() == true
            && !productModel?.isCoverageArea().toDefaultValue()
        ) {
            // The copy-code click goes to the holder's onCopyCodeClick, so the holder owns that
            // action.
            FinalPriceSection(
                productBestPrice = bestPriceModel,
                onClickCopyCode = flashSaleHolder.onCopyCodeClick,
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            PriceSection(
                product = productModel,
                quantity = price,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    } else {
        CalculatingDiscountedPriceSection()
    }
}
