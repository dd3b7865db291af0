/*
 * Shows an error announcement with an optional message, then asks the view model to retry the
 * quotation update.
 */
package checkout.actions

import com.zalvator.app.ui.checkout.model.Announcement
import com.zalvator.app.ui.checkout.model.AnnouncementType
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl

internal class ErrorAnnouncementAction(
  private val viewModel: CheckoutViewModelImpl,
  private val message: String?
) {

  fun perform() {
    val announcement = Announcement(
      type = AnnouncementType.ERROR,
      message = message
    )
    // The announcement is set before the retry starts, so the error is visible while the retry
    // runs.
    viewModel.setAnnouncement(announcement)
    viewModel.retryUpdateQuotation()
  }
}
