/*
 * Fills a lazy list with payment methods, or with a single add-item row when there are none.
 */
package payment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.checkout.payment.AddItemLazyContent
import com.zalvator.app.ui.checkout.payment.PaymentMethodLazyContent

class PaymentMethodListBuilder(
    private val items: List<*>,
    private val emptyContent: Function0<Any?>,
    private val itemContent: Function1<Any?, Unit>
) : Function1<LazyListScope, Unit> {
    /**
     * Exactly one of the two branches adds rows, so the list is never left without a row.
     */
    override fun invoke(scope: LazyListScope) = scope.let { lazyListScope ->
        if (items.isEmpty()) {
            // An empty list still yields one row, built from emptyContent.
            lazyListScope.items(1, itemContent = androidx.compose.runtime.internal.composableLambdaInstance(1821986533, true, AddItemLazyContent(emptyContent)))
        } else {
            // One row per entry, each given the whole list and itemContent. For example, three
            // methods give three rows.
            lazyListScope.items(items.size, itemContent = androidx.compose.runtime.internal.composableLambdaInstance(902693564, true, PaymentMethodLazyContent(items, itemContent)))
        }
    }
}
