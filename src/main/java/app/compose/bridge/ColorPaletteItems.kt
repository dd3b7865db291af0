/*
 * Fills a lazy grid with one item per option of the given filter. The option list is read once per
 * call, and that same list feeds the item count, the content-type object and the item-content
 * object, so every index refers to the same option in all three.
 */
package app.compose.bridge

import androidx.compose.foundation.lazy.grid.LazyGridScope

import com.zalvator.app.compose.filter.FilterColorPaletteItemsDefault1
import com.zalvator.app.compose.filter.FilterColorPaletteItemsDefault4
import com.zalvator.app.compose.filter.FilterColorPaletteItemsDefault5
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

internal class ColorPaletteItems(
    private val filter: ProductSearchFilterModel,
    private val onColorSelected: (Any) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The count, the content types and the item content all come from this one list, so a
        // later change to the filter cannot misalign them within a single call.
        val colorList = filter.options.toDefaultValue()

        scope.items(
            count = colorList.size,
            key = null,
            span = null,
            contentType = FilterColorPaletteItemsDefault4(FilterColorPaletteItemsDefault1, colorList),
            itemContent = FilterColorPaletteItemsDefault5(colorList, onColorSelected),
        )
    }
}
