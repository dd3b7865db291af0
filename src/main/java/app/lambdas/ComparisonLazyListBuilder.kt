/*
 * Builds the comparison bottom sheet's lazy list from values fixed at construction. The list
 * starts with a single item wrapping the footer content, which gets the current and selected sku,
 * the click, select and close callbacks, and the limit. It then adds one row per header in the
 * loaded comparison info. Each header row receives the current and selected sku and the caller's
 * item content, so a row can render against both.
 */
package app.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonFooterItemContent
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonHeaderContentType
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonHeaderDefaultContentType
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonHeaderItemContent
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel

// Fills the comparison sheet list: one leading item, then one row per comparison header.
class ComparisonLazyListBuilder(
    val infoSuccess: ComparisonUiState.InfoSuccess,
    val sku: ProductComparisonInfoModel.Sku?,
    val onItemClick: Function1<*, *>,
    val onSelect: Function2<*, *, *>,
    val selectedSku: ProductComparisonInfoModel.Sku?,
    val onClose: Function0<*>,
    val limit: Int?,
    val itemContent: Function3<*, *, *, *>
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val infoSuccess = infoSuccess
        val onClose = onClose
        val limit = limit
        val sku = sku
        val onItemClick = onItemClick
        val onSelect = onSelect
        val selectedSku = selectedSku
        // This item is added first, so it always sits at index 0 ahead of the header rows; it has
        // neither a key nor a content type.
        scope.item(
            null, null,
            composableLambdaInstance(-1175335331, true,
                ComparisonFooterItemContent(infoSuccess, sku, onItemClick, onSelect, selectedSku, onClose, limit))
        )
        val list = infoSuccess.productComparisonInfo.headers.toDefaultValue()
        val defaultContentType = ComparisonHeaderDefaultContentType
        // With no headers the size is 0, and the list shows only the leading item.
        val size = list.size
        val contentType = ComparisonHeaderContentType(defaultContentType, list)
        val itemContent = itemContent
        // Row count, content type and row content all read the same list, so indices line up. Rows
        // have no keys, so they are identified only by position.
        scope.items(
            size, null, contentType,
            composableLambdaInstance(-632812321, true,
                ComparisonHeaderItemContent(list, sku, selectedSku, itemContent))
        )
    }
}
