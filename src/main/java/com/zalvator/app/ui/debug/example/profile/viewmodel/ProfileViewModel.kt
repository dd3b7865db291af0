/*
 * Exposes navigation arguments read from the saved state handle.
 */
package com.zalvator.app.ui.debug.example.profile.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.zalvator.app.ui.base.BaseViewModel

class ProfileViewModel(
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * Throws IllegalStateException when "ARG_FIRSTNAME" is absent, while lastname stays nullable.
     */
    val firstname = checkNotNull(savedStateHandle.get<String>("ARG_FIRSTNAME"))
    val lastname = savedStateHandle.get<String>("ARG_LASTNAME")

}
