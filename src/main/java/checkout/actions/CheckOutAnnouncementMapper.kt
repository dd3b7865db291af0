/*
 * Turns a loaded address, quotation and summary into a Success checkout state, picking the
 * announcement from the quotation alone. The incoming state is never read, so nothing from it
 * carries over.
 */
package checkout.actions

import com.zalvator.app.ui.checkout.model.Announcement
import com.zalvator.app.ui.checkout.model.AnnouncementType
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel

internal class CheckOutAnnouncementMapper(
  private val address: AddressModel,
  private val quotation: QuotationModel,
  private val summary: QuotationSummaryModel
) : (CheckOutUiState) -> CheckOutUiState {
  override fun invoke(currentState: CheckOutUiState): CheckOutUiState {
    // A null or empty invalidProducts list gives NORMAL; a single invalid product is enough for
    // INVALID_PRODUCT.
    val type = if (quotation.invalidProducts.isNullOrEmpty()) {
      Announcement(AnnouncementType.NORMAL)
    } else {
      Announcement(AnnouncementType.INVALID_PRODUCT)
    }
    return CheckOutUiState.Success(
      state = quotation,
      addressModel = address,
      quotationSummaryModel = summary,
      announcementType = type
    )
  }
}
