/*
 * Reports a lifestyle click with its category and sub-category ids, either of which may be null.
 * The use case result goes to the view model's send.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendLifestyleClickedEventRequest

// Sends the lifestyle clicked analytics event.
class LifestyleClickedEventSender(
    private val viewModel: ForYouViewModelV2Impl,
    private val categoryId: Int?,
    private val subCategoryId: Int?
) {
    suspend operator fun invoke() {
        // Each call builds a new request, so repeated invocations send the event again.
        viewModel.send(
            viewModel.sendLifestyleClickedEventUseCase.execute(
                SendLifestyleClickedEventRequest(
                    categoryId,
                    subCategoryId
                )
            )
        )
    }
}
