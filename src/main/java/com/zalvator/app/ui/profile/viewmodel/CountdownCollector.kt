/*
 * Reacts to Boolean values. True hides the affiliate share-link guideline, and false shows it and
 * starts the countdown.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class CountdownCollector<T>(private val viewModel: ProfileViewModelImpl) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Boolean).let {
            if (value) {
                viewModel.showAffiliateShareLinkGuideline.postValue(false)
            } else {
                viewModel.showAffiliateShareLinkGuideline.postValue(true)
                // The timer starts only on false, after the show flag is posted.
                viewModel.startCountDownTimer()
            }
        }
    }
}
