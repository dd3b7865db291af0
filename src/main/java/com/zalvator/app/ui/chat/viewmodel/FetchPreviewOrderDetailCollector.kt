/*
 * Posts each fetched order detail to the view model's order preview LiveData; postValue lets emit
 * run on any thread.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.model.model.order.MobileOrderDetailModel
import kotlinx.coroutines.flow.FlowCollector

class FetchPreviewOrderDetailCollector(
    private val viewModel: ChatViewModelImpl,
): FlowCollector<MobileOrderDetailModel> {

    override suspend fun emit(value: MobileOrderDetailModel) {
        viewModel.mutableOrderPreview.postValue(value)
    }
}
