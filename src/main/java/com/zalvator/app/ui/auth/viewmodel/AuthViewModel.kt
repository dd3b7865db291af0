/*
 * Defines the contract that an authentication view model must fulfil. It exposes mutable phone and
 * OTP state, LiveData streams that the screen observes for OTP, registration, login, email
 * validation and style results, and an Input interface through which the screen triggers actions.
 * Screens call Input methods, and implementations are expected to publish outcomes on the LiveData
 * fields. The analytics use case passes straight through to BaseViewModel.
 */
package com.zalvator.app.ui.auth.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.auth.PhoneBypassConfig
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.auth.LoginModel
import com.zalvator.model.model.auth.OtpModel
import com.zalvator.model.model.auth.RegisterModel
import com.zalvator.model.model.profile.GetProfileStyleModel
import com.zalvator.model.model.tools.EmailValidationModel

abstract class AuthViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract var countryCode: String
    abstract var phone: String
    abstract var otpModel: OtpModel?
    abstract var isQuiz: Boolean

    abstract val eventNewRegister: LiveData<Boolean>
    abstract val eventRegisterShoppingBackend: LiveData<Boolean>
    abstract val validateEmailResult: LiveData<EmailValidationModel>

    /**
     * Writing goes through setOtp while otp itself is read-only, so each implementation decides
     * how the code is stored.
     */
    abstract fun setOtp(otp: String)
    abstract val otp: String

    abstract val eventOtpReceived: LiveData<OtpModel>

    abstract val register: LiveData<RegisterModel>

    abstract val verifyOtp: LiveData<LoginModel>

    abstract val getOtp: LiveData<OtpModel>

    abstract val myStyle: LiveData<GetProfileStyleModel>

    /**
     * Screens reach every action through this single Input object, which keeps commands apart from
     * the LiveData outputs above.
     */
    abstract val input: Input

    interface Input {
        /**
         * Every argument is optional, and both consent flags default to false, so consent counts
         * only when a caller passes it explicitly.
         */
        fun registerWithOtp(
            name: String? = null,
            email: String? = null,
            lang: String? = null,
            subscribeNewsletters: Boolean = false,
            sharePersonalInfo: Boolean = false
        )

        /**
         * Analytics triggering defaults to on, and callers pass false to ask for a login without
         * it.
         */
        fun loginWithOtp(
            otp: String?,
            isTriggerAnalytics :Boolean= true
        )

        fun getOtp()
        fun getMyStyle()

        /**
         * Lets a caller supply an OtpModel directly instead of requesting one through getOtp().
         */
        fun setGetOtp(model: OtpModel)

        fun back()
        fun loginWithEmail()
        fun registerUserTypeWithOtp(lang: String)
        fun validateEmail(email: String)
        fun eventPhoneVerified()
        fun savePhone(phone: String)
        /**
         * The config parameter is nullable, so implementations must accept null.
         */
        fun setConfigBypassPhone(config: PhoneBypassConfig?)

        fun eventOtpRetryRequested()
        fun eventOTPGuidelineTooltipClicked()

        val userId: String?
        fun registerShoppingBackend(isSendTrackAnalytics: Boolean = true)
    }
}
