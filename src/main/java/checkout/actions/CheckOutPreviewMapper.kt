/*
 * Sends the checkout-previewed and experiment-viewed analytics events, then returns a copy of a
 * stored Success state that holds the new address, quotation and summary.
 */
package checkout.actions

import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel

internal class CheckOutPreviewMapper(
  private val viewModel: CheckoutViewModelImpl,
  private val address: AddressModel,
  private val quotation: QuotationModel,
  private val summary: QuotationSummaryModel,
  private val success: CheckOutUiState.Success
) : (CheckOutUiState) -> CheckOutUiState {

  override fun invoke(currentState: CheckOutUiState): CheckOutUiState {
    // The events fire on every invoke, before the state is built. The current state passed in is
    // ignored in favour of the stored success snapshot.
    viewModel.sendEventCheckoutPreviewed(address, quotation, summary)
    viewModel.sendExperimentViewedEvent(quotation)
    return success.copy(
      state = quotation,
      addressModel = address,
      quotationSummaryModel = summary
    )
  }
}
