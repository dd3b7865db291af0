/*
 * Declares the contract for a view model that serves remote config values to screens. Callers
 * start each load through an Input method and observe the result on the matching LiveData.
 * fetchConfig suspends, and appUpdateStatus is read directly rather than observed.
 */
package com.zalvator.app.ui.common.config.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.auth.register.model.RegisterWordingUiModel
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.auth.PhoneBypassConfig
import com.zalvator.model.model.common.config.AnnouncementModel
import com.zalvator.model.model.common.config.AppUpdate

abstract class FirebaseConfigViewModel : BaseViewModel() {
    abstract val input: Input

    abstract val appUpdateCheck: LiveData<AppUpdate>
    /**
     * The pair itself is nullable, so observers must handle a null value.
     */
    abstract val termAndConsent: LiveData<Pair<String, String>?>
    abstract val phoneBypassConfig: LiveData<PhoneBypassConfig>
    abstract val registerWording: LiveData<RegisterWordingUiModel>

    abstract val announcement: LiveData<AnnouncementModel>

    interface Input {
        fun getAppUpdate()

        fun getTermAndConsent()

        fun getPhoneBypassConfig()

        fun getRegisterWording()

        fun getAnnouncement()

        // Read synchronously instead of observed, and may be null.
        val appUpdateStatus: AppUpdate?

        suspend fun fetchConfig()
    }
}
