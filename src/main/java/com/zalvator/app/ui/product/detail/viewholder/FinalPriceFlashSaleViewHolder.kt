/*
 * Shows a product's final flash-sale price in a RecyclerView row by hosting Jetpack Compose
 * content in a ComposeView. The companion invoke builds the view, init sets its disposal strategy
 * once, and every bind replaces the whole composition with FinalPriceFlashSaleContent wrapped in
 * AppTheme.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

class FinalPriceFlashSaleViewHolder(
    val composeView: ComposeView,
    internal val onCopyCodeClick: (String) -> Unit,
) : RecyclerView.ViewHolder(composeView) {

    /**
     * Disposal is tied to the view tree lifecycle rather than to detaching, so the composition
     * survives recycling until the owning lifecycle is destroyed.
     */
    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Because quantity comes after the defaulted isUpdatedFinalPrice, a call that leaves out the
     * flag must pass quantity by name.
     */
    fun bind(
        productBestPrice: ProductBestPriceModel?,
        item: ProductModel?,
        isUpdatedFinalPrice: Boolean = false,
        quantity: Long,
    ) {
        composeView.setContent {
            AppTheme {
                // The quantity argument is handed over as price, and this is passed as
                // flashSaleHolder.
                FinalPriceFlashSaleContent(
                    isCalculating = isUpdatedFinalPrice,
                    bestPriceModel = productBestPrice,
                    productModel = item,
                    flashSaleHolder = this,
                    price = quantity,
                )
            }
        }
    }

    companion object {

        /**
         * Lets callers write FinalPriceFlashSaleViewHolder(parent, callback); parent only supplies
         * the context, and the new view is not attached to it.
         */
        operator fun invoke(
            parent: ViewGroup,
            onCopyCodeClick: (String) -> Unit,
        ): FinalPriceFlashSaleViewHolder {
            val composeView = ComposeView(parent.context)
            return FinalPriceFlashSaleViewHolder(
                composeView = composeView,
                onCopyCodeClick = onCopyCodeClick,
            )
        }
    }
}
