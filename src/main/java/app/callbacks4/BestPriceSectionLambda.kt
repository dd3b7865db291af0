/*
 * Renders the final price section for a product's best price as a composable function object, so
 * it can be passed wherever a `@Composable () -> Unit` is expected.
 */
package app.callbacks4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.callbacks2.UnitClickDispatcher
import com.zalvator.app.ui.product.detail.viewholder.ProductInfoViewHolder
import com.zalvator.app.ui.product.maintenance.FinalPriceSection
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import unnamed.ModifierSpacing

class BestPriceSectionLambda(
    val bestPriceModel: ProductBestPriceModel,
    val viewHolder: ProductInfoViewHolder
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Keyed on viewHolder, the dispatcher is recreated only when the view holder instance
        // changes, so FinalPriceSection receives the same click object across recompositions.
        val onClick = remember(viewHolder) { UnitClickDispatcher(viewHolder, 2) }
        FinalPriceSection(
            bestPriceModel,
            onClick,
            ModifierSpacing.withSpacing(Modifier.fillMaxWidth(), 8)
        )
    }
}
