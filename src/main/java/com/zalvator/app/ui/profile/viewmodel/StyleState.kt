/*
 * State of the style section: either Loading, or Success carrying the loaded ProfileStyleModel.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.profile.ProfileStyleModel

sealed interface StyleState {
    data class Success(val data: ProfileStyleModel) :StyleState
    data object Loading: StyleState
}
