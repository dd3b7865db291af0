/*
 * Ignores profile loading errors, so the profile LiveData is left unchanged and no identify call
 * is made.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileModelErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ProfileModel>,
        e: Throwable
    ) {
        // no-op
    }
}
