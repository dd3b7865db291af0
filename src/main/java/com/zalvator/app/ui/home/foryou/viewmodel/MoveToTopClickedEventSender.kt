/*
 * Reports a move-to-top click with the section name and scroll offset, passing the use case result
 * to the view model's send.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendMoveToTopClickedEventRequest

// Sends the move-to-top clicked analytics event.
class MoveToTopClickedEventSender(
    private val viewModel: ForYouViewModelV2Impl,
    private val sectionName: String,
    private val offset: Double
) {
    suspend operator fun invoke() {
        // The offset is passed through unchanged as a Double.
        viewModel.send(
            viewModel.sendMoveToTopClickedEventUseCase.execute(
                SendMoveToTopClickedEventRequest(sectionName, offset)
            )
        )
    }
}
