/*
 * Defines the four profile screen states; only Success carries a ProfileModel as its data.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.profile.ProfileModel

sealed interface ProfileState {
    data object Loading : ProfileState
    data object Login : ProfileState
    data class Success(val data: ProfileModel) : ProfileState
    data object Error : ProfileState
}
