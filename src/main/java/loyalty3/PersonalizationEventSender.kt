/*
 * Runs the view model's completed-event use case and sends the resulting event back through that
 * same view model.
 */
package loyalty3

import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModelImpl

internal class PersonalizationEventSender(private val viewModel: LoyaltyRequestInfoViewModelImpl) {
    fun sendCompletedEvent() {
        viewModel.send(viewModel.completedEventUseCase.execute(Unit))
    }
}
