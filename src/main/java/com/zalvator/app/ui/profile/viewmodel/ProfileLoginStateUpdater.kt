package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Posts true to the logging-out flag and a null profile (the Profile tab's sign-in button shows
 * again), sets the profile state to Login and the style state to Loading.
 */
internal suspend fun ProfileViewModelImpl.updateLoginState() {
    // postValue may run off the main thread, so observers can see this flag after the two state
    // updates below.
    mutableLoggingOut.postValue(true)
    mutableProfile.postValue(null)
    mutableProfileState.update { ProfileState.Login }
    mutableStyleState.update { StyleState.Loading }
}
