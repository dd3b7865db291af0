/*
 * Renders one comparison item: an optional description caption, then a full-width row with the two
 * SKUs in equally weighted columns split by a vertical divider. The constructor captures the
 * state, both SKUs and the callbacks, and invoke reads them when called from a lazy list item.
 * Each column's add-to-cart status is looked up in the state's addingProductToCart map by that
 * SKU's number.
 */
package com.zalvator.app.ui.product.detail.bottomsheet.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel.Sku

/** Comparison list item: the description and both SKUs side by side with their actions. */
class ComparisonFooterItemContent(
    uiState: ComparisonUiState.InfoSuccess,
    sku1: Sku?,
    onNavigatePdp: (String) -> Unit,
    onAddToCart: (String, Int) -> Unit,
    sku2: Sku?,
    onRemove: () -> Unit,
    quantity: Int?
) {
    /**
     * Supplies the optional description and the per-SKU add-to-cart status map.
     */
    val uiState: ComparisonUiState.InfoSuccess
    val sku1: Sku?
    val onNavigatePdp: (String) -> Unit
    val onAddToCart: (String, Int) -> Unit
    val sku2: Sku?
    val onRemove: () -> Unit
    /**
     * Used only when adding the second SKU to the cart; null falls back to 1.
     */
    val quantity: Int?

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // When description is null no caption is emitted and the row comes first.
        uiState.productComparisonInfo.description?.let {
            Text(
                text = it,
                color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                style = AppTheme.typography.caption4
            )
        }
        // IntrinsicSize.Min height makes the divider's fillMaxHeight match the taller column
        // instead of stretching without limit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(vertical = AppTheme.dimens.s5),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The first SKU is always added with quantity 1, whatever quantity holds.
            CompareItemInfo(
                modifier = Modifier.weight(1f),
                sku1,
                addToCartStatus = uiState.addingProductToCart[sku1?.skuNumber.toDefaultValue()],
                onNavigatePdp = onNavigatePdp,
                onAddToCart = { onAddToCart(it, 1) })
            Divider(
                Modifier
                    .padding(horizontal = AppTheme.dimens.s4)
                    .fillMaxHeight()
                    .width(1.dp),
                color = AppTheme.colors.semanticGrayNeutralBorderLightgray
            )
            // Only this column passes isRemovable and onRemove; its add-to-cart uses quantity, so
            // quantity 3 adds 3 and null adds 1.
            CompareItemInfo(
                modifier = Modifier.weight(1f),
                sku2,
                addToCartStatus = uiState.addingProductToCart[sku2?.skuNumber.toDefaultValue()],
                isRemovable = true,
                onRemove = onRemove,
                onNavigatePdp = onNavigatePdp,
                onAddToCart = { onAddToCart(it, quantity ?: 1) })
        }
    }

    /**
     * Copies each constructor argument into its matching property, which invoke reads later.
     */
    init {
        this.uiState = uiState
        this.sku1 = sku1
        this.onNavigatePdp = onNavigatePdp
        this.onAddToCart = onAddToCart
        this.sku2 = sku2
        this.onRemove = onRemove
        this.quantity = quantity
    }
}
