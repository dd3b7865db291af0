/*
 * Fills a Compose lazy list with one item per entry in services. Each item is rendered through
 * ServiceVariantItemsContent with its own index and the shared selection, fragment, modifier and
 * callback.
 */
package app.ui.callbacks2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.zalvator.app.ui.variant.SelectServiceVariantFragment
import com.zalvator.model.model.product.detail.InstallationItemModel

class ServiceVariantLazyListBuilder(@JvmField val services: List<*>, @JvmField val installation: InstallationItemModel, @JvmField val fragment: SelectServiceVariantFragment, @JvmField val modifier: Modifier, @JvmField val onSelect: (Any?) -> Unit) :
    (LazyListScope) -> Unit {
    /**
     * An empty services list adds no items. The whole list is passed with each index, so every
     * item finds its own entry.
     */
    override fun invoke(p1: LazyListScope) = p1.items(
        count = services.size,
        itemContent = { index ->
            SelectServiceVariantFragment.ServiceVariantItemsContent(
                items = services,
                index = index,
                selectedInstallationItem = installation,
                fragment = fragment,
                modifier = modifier,
                onSelect = onSelect
            )
        }
    )
}
