/*
 * Renders the final-price section and also passes matching installation prices to the view holder.
 * The prices come either from a best-price result or from the discounted and original prices.
 * Without a best price, the section and the holder are driven only when showDetail is set.
 * Otherwise a skeleton placeholder is shown and the holder is left untouched. With a best price,
 * the display uses the finalPerUnit and originalPerUnit overrides, while the holder receives the
 * best price's own unit values and total. The holder call repeats on every recomposition.
 */
package app.callbacks4

import androidx.compose.runtime.Composable
import com.zalvator.app.ui.product.detail.viewholder.PriceSectionViewHolder
import com.zalvator.app.ui.product.maintenance.FinalPriceSkeletonLoadingSection
import com.zalvator.app.ui.product.maintenance.SumFinalPriceSection
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.PriceDetailModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

/**
 * All inputs are fixed at construction, and invoke is called like a composable function, so a new
 * instance is needed to show different prices.
 */
class FinalPriceComposable(
    val bestPrice: ProductBestPriceModel?,
    val showDetail: Boolean,
    val discountedPrice: Double?,
    val originalPrice: Double?,
    val product: ProductModel?,
    val holder: PriceSectionViewHolder,
    val detailProduct: ProductModel?,
    val finalPerUnit: Double?,
    val originalPerUnit: Double?
) {
    @Composable
    operator fun invoke() {
        if (bestPrice == null) {
            if (showDetail) {
                // Because of the safe call, finalPricePerUnit stays null when discountedPrice is
                // null, while originalPricePerUnit always goes through toDefaultValue;
                // totalFinalPrice takes discountedPrice exactly as given.
                SumFinalPriceSection(
                    ProductBestPriceModel(
                        PriceDetailModel(
                            finalPricePerUnit = discountedPrice?.toDefaultValue(),
                            originalPricePerUnit = originalPrice.toDefaultValue(),
                            totalFinalPrice = discountedPrice
                        )
                    ), product
                )
                // No total is available in this branch, so the third argument is null, unlike the
                // best-price branch, which passes totalFinalPrice.
                holder.bindInstallationPrices(
                    ProductModel(
                        price = product?.price,
                        priceOriginal = product?.priceOriginal,
                        pricePackage = product?.pricePackage,
                        coverageArea = product?.coverageArea.toDefaultValue(),
                        unitPackage = product?.unitPackage,
                        showAreaCalculator = product?.showAreaCalculator.toDefaultValue()
                    ),
                    detailProduct, null
                )
            } else {
                // Only the placeholder is drawn here; bindInstallationPrices is not called until a
                // best price arrives or showDetail becomes true.
                FinalPriceSkeletonLoadingSection()
            }
        } else {
            // copy keeps every other field of the best price and replaces only the two per-unit
            // values; if bestPrice.price is null, the section gets a model with a null price.
            SumFinalPriceSection(
                ProductBestPriceModel(
                    price = bestPrice.price?.copy(
                        finalPricePerUnit = finalPerUnit.toDefaultValue(),
                        originalPricePerUnit = originalPerUnit.toDefaultValue()
                    )
                ),
                product
            )
            // The holder sees the best price's original unit values rather than the overrides
            // shown above, and finalPricePerUnit fills both price and pricePackage.
            holder.bindInstallationPrices(
                ProductModel(
                    price = bestPrice.price?.finalPricePerUnit,
                    priceOriginal = bestPrice.price?.originalPricePerUnit,
                    pricePackage = bestPrice.price?.finalPricePerUnit,
                    coverageArea = product?.coverageArea.toDefaultValue(),
                    unitPackage = bestPrice.price?.priceUnit,
                    showAreaCalculator = product?.showAreaCalculator.toDefaultValue()
                ),
                detailProduct, bestPrice.price?.totalFinalPrice
            )
        }
    }
}
