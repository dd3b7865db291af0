package app.checkout.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import com.zalvator.app.ui.checkout.AddressSectionItem
import com.zalvator.app.ui.checkout.CheckoutBottomSocialSection
import com.zalvator.app.ui.checkout.CheckoutLoadingSection
import com.zalvator.app.ui.checkout.CheckoutPaymentSection
import com.zalvator.app.ui.checkout.CheckoutScreenAddressSection
import com.zalvator.app.ui.checkout.CheckoutScreenErrorHandlingSection
import com.zalvator.app.ui.checkout.CheckoutScreenInvoiceOptionsSection
import com.zalvator.app.ui.checkout.CheckoutScreenProductSection
import com.zalvator.app.ui.checkout.CheckoutScreenSummarySection
import com.zalvator.app.ui.checkout.CheckoutSummaryTotalSection
import com.zalvator.app.ui.checkout.SellerResultHandler
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.QuotationSummaryModel

/**
 * Builds the LazyListScope content for checkout screen
 */
@Suppress("LongParameterList", "LongMethod")
class CheckoutLazyListContent(
    private val onAction: (CheckoutActions) -> Unit,
    private val uiState: State<CheckOutUiState>,
    private val addressState: State<List<AddressModel>>,
    private val shipmentState: State<*>,
    private val paymentState: State<*>,
    private val viewModel: CheckoutViewModel,
    private val activity: FragmentActivity,
    private val quotationState: State<QuotationSummaryModel?>,
    private val quotationSummary: QuotationSummaryModel?,
    private val couponState: State<*>,
    private val expandedState: MutableState<Boolean>,
    private val loadingState: State<Boolean>,
    private val bottomState: State<Boolean>,
) : (LazyListScope) -> Unit {

    /**
     * This runs as the LazyColumn content lambda, so it rebuilds the items whenever the observed
     * state changes.
     */
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value
        when (state) {
            is CheckOutUiState.Success -> {
                // The address header and address item are added only when the success state has an
                // address model. Without one, the list starts at the products section.
                uiState.value.toSuccess()?.addressModel?.let {
                    scope.apply {
                        item {
                            CheckoutScreenAddressSection(
                                uiState = uiState,
                                addressState = addressState,
                            )
                        }
                        item {
                            AddressSectionItem(
                                addressModel = it,
                                onAction = onAction,
                            )
                        }
                    }
                }

                // Item order here sets the on-screen order: products, errors, invoice options,
                // summary, payment, total, then social.
                scope.item {
                    CheckoutScreenProductSection(
                        uiState = uiState,
                        onAction = onAction,
                        shipmentState = shipmentState,
                        paymentState = paymentState
                    )
                }
                scope.item { CheckoutScreenErrorHandlingSection(viewModel, onAction, uiState) }
                scope.item { CheckoutScreenInvoiceOptionsSection(viewModel, activity, quotationState, onAction) }
                // quotationSummary is the value captured at construction, while quotationState is
                // read live, so the two can differ.
                scope.item { CheckoutScreenSummarySection(quotationSummary, viewModel, onAction, couponState, uiState, expandedState) }
                scope.item { CheckoutPaymentSection(loadingState, viewModel, uiState, onAction, bottomState) }
                scope.item { CheckoutSummaryTotalSection(quotationSummary, uiState) }
                scope.item { CheckoutBottomSocialSection(bottomState) }
            }
            is CheckOutUiState.Empty -> {
                // An empty state adds no items at all and only reports the action. Because it is
                // called during content building, it fires on every rebuild while the state stays
                // Empty.
                onAction(CheckoutActions.EmptyActiveItem)
            }

            is CheckOutUiState.Error -> {
                scope.item { SellerResultHandler(viewModel) }
            }

            is CheckOutUiState.Loading -> {
                scope.item { CheckoutLoadingSection() }
            }
        }
    }
}
