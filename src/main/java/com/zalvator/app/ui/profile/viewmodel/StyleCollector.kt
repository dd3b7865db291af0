/*
 * Unwraps the data from each GetProfileStyleModel and does nothing when that data is null.
 * Otherwise it identifies the user with a style trait, then publishes the style and a Success
 * state.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.profile.GetProfileStyleModel
import kotlinx.coroutines.flow.FlowCollector

class StyleCollector<T>(
    private val userId: String?,
    private val viewModel: ProfileViewModelImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val styleModel = (value as GetProfileStyleModel).data
        styleModel?.let {
            // The constructor's userId takes priority over the current profile's userId. If both
            // are null, identify is skipped, but the style is still published.
            val tempUserId: String? = userId ?: viewModel.mutableProfile.value?.userId
            tempUserId?.let { id ->
                val analyticName = it.currentStyle?.analyticName ?: AnalyticsEventHelper
                    .getEnglishName(it.currentStyle?.name, it.currentStyle?.subName)
                val traits = listOf(AnalyticsEventHelper.getIdentifyStyle(analyticName))
                viewModel.sendIdentify(id, traits)
            }
            viewModel.mutableStyle.postValue(it)
            viewModel.mutableStyleState.value = StyleState.Success(it)
        }
    }
}
