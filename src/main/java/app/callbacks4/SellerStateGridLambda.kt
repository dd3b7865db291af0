/*
 * Groups three callbacks: an order-detail state transform that refreshes the payment transaction,
 * a chat button handler for a seller, and a builder that fills a lazy grid with sort options. Kind
 * picks the branch, and target and payload are cast to the types that branch needs, so they must
 * be supplied in matching pairs.
 */
package app.callbacks4

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import com.google.android.material.button.MaterialButton
import com.zalvator.app.compose.filter.SortBarItemsDefault1
import com.zalvator.app.compose.filter.SortBarItemsDefault4
import com.zalvator.app.compose.filter.SortBarItemsDefault5
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModelImpl
import com.zalvator.app.ui.product.detail.viewholder.SellerSectionViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import com.zalvator.model.model.seller.SellerProfileModel

/**
 * Several callbacks in one class; [kind] selects which one runs.
 */
class SellerStateGridLambda(
    val kind: Int,
    val target: Any,
    val payload: Any
) : (Any?) -> Any? {

    override fun invoke(view: Any?): Any? {
        return when (kind) {
            1 -> {
                val state = view as OrderDetailUiState
                // Non-success states pass through unchanged. For Success, only paymentTransaction
                // is replaced: the view model converts the current transaction using the recent
                // payment method from payload, and all other data fields are copied as they are.
                if (state !is OrderDetailUiState.Success) {
                    state
                } else {
                    val updatedData = state.data.copy(
                        paymentTransaction = (target as OrderDetailViewModelImpl).convertToPaymentTransactionModel(
                            state.data.paymentTransaction,
                            payload as RecentPaymentMethodModel
                        )
                    )
                    state.copy(data = updatedData)
                }
            }

            0 -> {
                // The cast only checks that a MaterialButton was clicked; the chat opens for the
                // captured seller's objectId after toDefaultValue.
                view as MaterialButton
                val sellerSection = target as SellerSectionViewHolder
                val seller = payload as SellerProfileModel
                sellerSection.openChatWithSeller(seller.objectId.toDefaultValue())
            }

            else -> {
                val options = payload as MutableState<*>
                view as LazyGridScope
                @Suppress("UNCHECKED_CAST")
                val items = (target as MutableState<List<*>>).value
                // The positional arguments map to count, key, span, contentType and itemContent.
                // There are no keys and no custom span; the content type comes from
                // SortBarItemsDefault4, and row content comes from SortBarItemsDefault5, which
                // shares the options state.
                view.items(
                    items.size,
                    null,
                    null,
                    SortBarItemsDefault4(SortBarItemsDefault1, items),
                    SortBarItemsDefault5(items, options)
                )
            }
        }
    }
}
