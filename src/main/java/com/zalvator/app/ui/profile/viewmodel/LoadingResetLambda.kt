/*
 * Error handler that posts false to hide the affiliate share-link guideline. It ignores the error
 * and emits nothing.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class LoadingResetLambda(private val viewModel: ProfileViewModelImpl) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        error: Throwable
    ) {
        viewModel.showAffiliateShareLinkGuideline.postValue(false)
    }
}
