/*
 * Posts each fetched installer contact to the view model's installer content LiveData, as the last
 * step of the installer lookup.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.model.model.chat.service.InstallerContactModel
import kotlinx.coroutines.flow.FlowCollector

class FetchInstallerContentCollector(
    private val viewModel: ChatViewModelImpl,
): FlowCollector<InstallerContactModel> {

    override suspend fun emit(value: InstallerContactModel) {
        viewModel.mutableInstallerContent.postValue(value)
    }
}
