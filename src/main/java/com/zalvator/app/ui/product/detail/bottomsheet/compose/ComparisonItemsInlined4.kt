/*
 * Renders one specification row for the header at the given index, comparing both SKUs against it.
 * Before calling onFullscreenView, the image callback puts the header's meta ahead of the image
 * URL and name.
 */
package com.zalvator.app.ui.product.detail.bottomsheet.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel

/** Inlined [by][LazyListScope.items] item.  */
class ComparisonItemsInlined4(
    val headers: List<ProductComparisonInfoModel.Header>,
    val sku1: ProductComparisonInfoModel.Sku?,
    val sku2: ProductComparisonInfoModel.Sku?,
    val onFullscreenView: (String, String, String?) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // An index outside headers throws IndexOutOfBoundsException.
        val header = headers[index]
        CompareItemSpec(
            header = header,
            sku1,
            sku2,
            onFullscreenView = { imageUrl, name ->
                onFullscreenView(
                    header.meta.toDefaultValue(),
                    imageUrl,
                    name
                )
            }
        )
    }
}
