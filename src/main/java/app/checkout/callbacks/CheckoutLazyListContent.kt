/*
 * Turns the current checkout UI state into the rows of a lazy list. The branch is chosen from
 * uiState once per call, while the State holders themselves are handed on to the section items,
 * which can read their current values. Success lays out two optional address rows and then a fixed
 * run of checkout sections. Loading shows a skeleton row, error shows only the place-order column,
 * and empty adds no rows but reports an action. Because the class is a (LazyListScope) -> Unit, an
 * instance fits wherever a LazyListScope.() -> Unit content lambda is expected.
 */
package app.checkout.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import com.zalvator.app.ui.checkout.AddressSectionItem
import com.zalvator.app.ui.checkout.AlertSectionItem
import com.zalvator.app.ui.checkout.AnnouncementItemContent
import com.zalvator.app.ui.checkout.InvalidProductItem
import com.zalvator.app.ui.checkout.PaymentMethodItem
import com.zalvator.app.ui.checkout.PlaceOrderColumnItem
import com.zalvator.app.ui.checkout.PriceDiscountItem
import com.zalvator.app.ui.checkout.RequireInvoiceItem
import com.zalvator.app.ui.checkout.SellerShopListItem
import com.zalvator.app.ui.checkout.SummaryPriceItem
import com.zalvator.app.ui.checkout.skeletonItem
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.checkout.viewmodel.CheckOutActionState
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.checkout.viewmodel.RecentPaymentUiState
import com.zalvator.model.model.checkout.QuotationSummaryModel

/**
 * Builds the LazyListScope content for checkout screen
 */
@Suppress("LongParameterList", "LongMethod")
class CheckoutLazyListContent(
    private val onAction: (CheckoutActions) -> Unit,
    private val uiState: State<CheckOutUiState>,
    private val addressState: State<CheckOutActionState>,
    private val shipmentState: State<Boolean?>,
    private val paymentState: State<Boolean?>,
    private val viewModel: CheckoutViewModel,
    private val activity: FragmentActivity,
    private val quotationState: State<Boolean?>,
    private val quotationSummary: QuotationSummaryModel?,
    private val couponState: State<Boolean?>,
    private val expandedState: MutableState<Boolean>,
    private val loadingState: State<RecentPaymentUiState>,
    private val bottomState: State<Boolean?>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val state = uiState.value
        when (state) {
            is CheckOutUiState.Success -> {
                // The announcement and address rows both hinge on the address model. When
                // toSuccess() or its addressModel yields null, neither row is added, and the list
                // opens with the seller section.
                uiState.value.toSuccess()?.addressModel?.let {
                    scope.apply {
                        item { AnnouncementItemContent(uiState, addressState)(this) }
                        item { AddressSectionItem(it, onAction)(this) }
                    }
                }

                // No item gets a key, so rows are identified by position, and the two optional
                // address rows shift the index of every section below them. Each section object is
                // created inside its item lambda, so a new one is built whenever that row
                // composes.
                scope.item { with(SellerShopListItem(uiState, onAction, shipmentState, paymentState)) { invoke() } }
                scope.item { with(InvalidProductItem(viewModel, onAction, uiState)) { invoke() } }
                scope.item { with(RequireInvoiceItem(viewModel, activity, quotationState, onAction)) { invoke() } }
                scope.item { with(PriceDiscountItem(quotationSummary, viewModel, onAction, couponState, uiState, expandedState)) { invoke() } }
                scope.item { with(PaymentMethodItem(loadingState, viewModel, uiState, onAction, bottomState)) { invoke() } }
                scope.item { with(SummaryPriceItem(quotationSummary, uiState)) { invoke() } }
                scope.item { AlertSectionItem(bottomState)(this) }
            }
            is CheckOutUiState.Empty -> {
                // This branch adds no rows. The action is sent each time this content is rebuilt
                // while the state stays Empty.
                onAction(CheckoutActions.EmptyActiveItem)
            }

            is CheckOutUiState.Error -> {
                scope.item { PlaceOrderColumnItem(viewModel)(this) }
            }

            is CheckOutUiState.Loading -> {
                // skeletonItem is already an item content lambda and is passed as is.
                scope.item(content = skeletonItem)
            }
        }
    }
}
