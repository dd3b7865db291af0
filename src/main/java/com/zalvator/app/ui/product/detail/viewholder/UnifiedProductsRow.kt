/*
 * Stacks an introduction for the unified product, a horizontal row of its items and a 12dp bottom
 * gap. The row is a LazyRow holding a single item, and all product sections are drawn inside that
 * one item through UnifiedProductListItems.
 */
package com.zalvator.app.ui.product.detail.viewholder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalvator.app.ui.product.detail.compose.IntroductionUnifiedProduct
import com.zalvator.model.model.product.unified.UnifiedProductModel

internal class UnifiedProductsRow(
    private val product: UnifiedProductModel?,
    private val viewHolder: UnifiedProductsViewHolder,
) {
    @Composable
    operator fun invoke() {
        Column {

            // The product is passed on even when it is null.
            IntroductionUnifiedProduct(unifiedProduct = product)

            LazyRow {
                // Because there is only one lazy item, every product section is composed together
                // and not one per lazy slot.
                item {
                    Row {
                        // The item block provides the LazyItemScope that the extension invoke
                        // needs, and with supplies the UnifiedProductListItems instance.
                        with(
                            UnifiedProductListItems(
                                product = product,
                                viewHolder = viewHolder,
                            ),
                        ) { invoke() }
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
