/*
 * Turns each warranty-tag string it collects into a boolean and posts it to the view model's
 * warrantyTagVisible.
 */
package com.zalvator.app.ui.order.viewmodel

import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import kotlinx.coroutines.flow.FlowCollector

class WarrantyTagCollector(
    private val viewModel: MyOrderViewModelImp,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Any value other than WARRANTY_TAG hides the tag, and that includes
        // NOT_SHOW_WARRANTY_TAG.
        viewModel.warrantyTagVisible.postValue(value == FeatureExperiment.WarrantyTag.Values.WARRANTY_TAG.value)
    }
}
