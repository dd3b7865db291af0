/*
 * Defines the splash view model contract: implementations expose an Input whose three startup
 * calls the splash activity makes.
 */
package com.zalvator.app.ui.splash.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase

abstract class SplashScreenViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input

    interface Input {
        fun fetchProfile()
        fun initGrowthBook()
        fun loginAsGuestIfNeed()
    }
}
