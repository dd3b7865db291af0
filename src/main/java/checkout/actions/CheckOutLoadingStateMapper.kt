/*
 * Rebuilds a Success state that keeps the current quotation, address and summary and stores the
 * loading flag as isCheckedRedeemPoint.
 */
package checkout.actions

import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState

internal class CheckOutLoadingStateMapper(private val loading: Boolean) : (CheckOutUiState) -> CheckOutUiState {
  /**
   * When toSuccess() yields null, all three carried fields become null.
   */
  override fun invoke(state: CheckOutUiState): CheckOutUiState = CheckOutUiState.Success(
    state = state.toSuccess()?.state,
    addressModel = state.toSuccess()?.addressModel,
    quotationSummaryModel = state.toSuccess()?.quotationSummaryModel,
    isCheckedRedeemPoint = loading
  )
}
