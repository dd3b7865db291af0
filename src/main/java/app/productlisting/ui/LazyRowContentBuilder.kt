/*
 * Fills a lazy list with one entry per filter, each a spacer of spacing dp in height above a
 * FilterItemView that gets the shared click callback and selected state.
 */
package app.productlisting.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyRowContentBuilder(
    private val items: List<FilterModel>,
    private val spacing: Float,
    private val onClick: (FilterModel) -> Unit,
    private val selectedState: State<FilterModel?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // With no key, entries are identified by their index, and all of them share one null
        // content type.
        lazyListScope.items(
            count = items.size,
            key = null,
            contentType = { null }) { indexItem ->
            val item = items[indexItem]
            Spacer(modifier = Modifier.height(spacing.dp))
            FilterItemView(item, onClick, selectedState)
        }
    }
}
