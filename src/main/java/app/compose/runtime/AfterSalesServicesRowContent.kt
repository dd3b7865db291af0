/*
 * Adds one lazy-list item for each after-sales service model. The class is itself a function of
 * LazyListScope, so an instance can be passed wherever list content is expected.
 */
package app.compose.runtime

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.maintenance.AfterSalesServicesItemsDefault1
import com.zalvator.app.ui.maintenance.AfterSalesServicesItemsDefault3
import com.zalvator.app.ui.maintenance.AfterSalesServicesItemsDefault4
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel

class AfterSalesServicesRowContent constructor(
    val items: List<AfterSalesServiceModel>,
    val spacing: Double,
    val itemContent: (AfterSalesServiceModel) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = with(scope) {
        // With key = null, Compose keys each item by its position. Both the content type and the
        // per-item content are built over the same items list, and the spacing and itemContent
        // callback are passed through unchanged.
        items(
            count = items.size,
            key = null,
            contentType = AfterSalesServicesItemsDefault3(AfterSalesServicesItemsDefault1, items),
            itemContent = AfterSalesServicesItemsDefault4(
                items = items,
                spacing = spacing,
                itemContent = itemContent
            )
        )
    }
}
