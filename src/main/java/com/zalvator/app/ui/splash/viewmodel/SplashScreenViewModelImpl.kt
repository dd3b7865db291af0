/*
 * Acts as its own Input, so the activity's calls land on these methods. Profile fetch and guest
 * login each launch a coroutine in viewModelScope and collect a use-case flow, so they are
 * cancelled when the view model is cleared; feature-flag setup is called directly.
 */
package com.zalvator.app.ui.splash.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.auth.LoginWithGuestModeUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SplashScreenViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val preference: AppPreference,
    private val growthBookDataSource: GrowthBookDataSource,
    private val loginWithGuestModeUseCase: LoginWithGuestModeUseCase
) : SplashScreenViewModel(postTrackAnalyticsUseCase), SplashScreenViewModel.Input {

    override val input: Input
        get() = this

    override fun fetchProfile() {
        viewModelScope.launch {
            // The profile is fetched only when guest mode is off.
            if (preference.isGuestMode.not()) {
                // Errors are ignored; the result is not used here
                getProfileUseCase.execute(Unit)
                    .catch {

                    }
                    .collect {
                    }
            }
        }
    }

    override fun initGrowthBook() {
        growthBookDataSource.initInstance()
    }

    override fun loginAsGuestIfNeed() {
        viewModelScope.launch {
            // Runs only in guest mode with no stored user model; for example, a guest whose
            // userModel is already saved skips the login.
            if (preference.userModel == null && preference.isGuestMode) {
                // Errors are ignored; the result is not used here
                loginWithGuestModeUseCase.execute(Unit)
                    .catch {

                    }
                    .collect {

                    }
            }
        }
    }
}
