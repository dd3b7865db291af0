/*
 * Drives phone-number sign-in and sign-up. It holds the phone, OTP and OtpModel that the screens
 * set, runs the auth use cases in viewModelScope, and publishes results through LiveData and event
 * fields. The usual order is savePhone, then getOtp, then setGetOtp so that otpModel is filled,
 * then loginWithOtp. A login error for an unknown user keeps the OTP and fires eventNewRegister,
 * so registerWithOtp or registerUserTypeWithOtp can reuse it. A PhoneBypassConfig whose phone
 * matches replaces the OTP request with a local model and supplies its own otpId, and getMyStyle
 * and registerShoppingBackend finish setup with identify and analytics calls.
 */
package com.zalvator.app.ui.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.BuildConfig
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.common.core.model.Result
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.data.data.remote.auth.LoginRequest
import com.zalvator.data.data.remote.auth.OtpRequest
import com.zalvator.data.data.remote.auth.PhoneBypassConfig
import com.zalvator.data.data.remote.auth.RegisterCustomFields
import com.zalvator.data.data.remote.auth.RegisterRequest
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.common.exception.InvalidEmailException
import com.zalvator.domain.usecase.auth.GetOtpUseCase
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import com.zalvator.domain.usecase.auth.LoginWithOtpUseCase
import com.zalvator.domain.usecase.auth.RegisterShoppingBackendUseCase
import com.zalvator.domain.usecase.auth.RegisterUserTypeWithOtpUseCase
import com.zalvator.domain.usecase.auth.RegisterWithOtpUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.profile.GetProfileAndStyleUseCase
import com.zalvator.domain.usecase.tools.ValidateEmailUseCase
import com.zalvator.extension.addPhoneNumberCountryCode
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toTimeZoneFormatString
import com.zalvator.model.model.auth.LoginModel
import com.zalvator.model.model.auth.OtpModel
import com.zalvator.model.model.auth.RegisterModel
import com.zalvator.model.model.profile.GetProfileStyleModel
import com.zalvator.model.model.tools.EmailValidationModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import java.util.Date

/**
 * Implements both the view model and its Input interface, which is why input returns this
 * instance; the post-tracking use case goes only to the AuthViewModel base.
 */
class AuthViewModelImpl constructor(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getOtpUseCase: GetOtpUseCase,
    private val loginWithOtpUseCase: LoginWithOtpUseCase,
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val registerWithOtpUseCase: RegisterWithOtpUseCase,
    private val registerUserTypeWithOtpUseCase: RegisterUserTypeWithOtpUseCase,
    private val registerShoppingBackendUseCase: RegisterShoppingBackendUseCase,
    private val getProfileStyleUseCase: GetProfileAndStyleUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val deviceSettings: DeviceSettings,
    private val localizedResources: LocalizedResources,
    private val appPreference: AppPreference
) : AuthViewModel(postTrackAnalyticsUseCase), AuthViewModel.Input {
    /**
     * Input
     * */

    override var countryCode: String = "+66" // default
    /**
     * Holds the number as savePhone normalised it. getOtp and savePhone compare it with the bypass
     * phone, and every login and register request sends it unchanged.
     */
    override var phone: String = ""
    override val otp: String
        get() = otpValue
    /**
     * Backing value for otp. setOtp writes it, and loginWithOtp stores the code it sent when the
     * server answers with success or with a missing-user error.
     */
    private var otpValue: String = ""

    override fun setOtp(otp: String) {
        otpValue = otp
    }
    /**
     * loginWithOtp, registerUserTypeWithOtp and registerWithOtp do nothing while this is null.
     * Only setGetOtp or a direct assignment fills it; getOtp does not.
     */
    override var otpModel: OtpModel? = null
    override var isQuiz: Boolean = true
    /**
     * Guard that lets only one loginWithOtp request run at a time.
     */
    private var loginInProgress = false
    /**
     * Set by setConfigBypassPhone. loginWithOtp prefers its otpId over the server's, and savePhone
     * clears that otpId when the phone stops matching.
     */
    private var phoneBypassConfig: PhoneBypassConfig? = null
    /**
     * Output
     * */

    private val otpLiveData = MutableLiveData<OtpModel>()
    override val getOtp: LiveData<OtpModel> get() = otpLiveData

    /**
     * getOtp posts here on both its bypass and network paths, together with otpLiveData.
     */
    private val _eventOtpReceived: SingleLiveEvent<OtpModel> = SingleLiveEvent<OtpModel>()
    override val eventOtpReceived: LiveData<OtpModel> get() = _eventOtpReceived
    /**
     * Prefers the login result's userId and falls back to the register result. It becomes null
     * once the null posts from back are applied.
     */
    override val userId: String?
        get() = verifyOtpResult.value?.userId ?: registerResult.value?.userId


    private val verifyOtpResult = SingleLiveEvent<LoginModel>()
    override val verifyOtp: LiveData<LoginModel> get() = verifyOtpResult

    private val registerResult = SingleLiveEvent<RegisterModel>()
    override val register: LiveData<RegisterModel> get() = registerResult

    /**
     * otpModel changes at once, while the LiveData value is posted and reaches observers later.
     */
    override fun setGetOtp(model: OtpModel) {
        otpModel = model
        otpLiveData.postValue(model)
    }

    /**
     * Written by validateEmail and by registerWithOtp's email check.
     */
    private val validateEmailLiveData = MutableLiveData<EmailValidationModel>()
    override val validateEmailResult: MutableLiveData<EmailValidationModel> get() = validateEmailLiveData
    override fun back() {
        // cleanup
        otpLiveData.postValue(null)
        verifyOtpResult.postValue(null)
        registerResult.postValue(null)
    }

    /**
     * Posted true only after registerShoppingBackend succeeds.
     */
    private val _eventRegisterShoppingBackend: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    override val eventRegisterShoppingBackend: LiveData<Boolean>
        get() = _eventRegisterShoppingBackend
    /**
     * Posted true when login reports that the user is not in the database, so the screen can move
     * to registration.
     */
    private val _eventNewRegister = SingleLiveEvent<Boolean>()
    override val eventNewRegister: LiveData<Boolean>
        get() = _eventNewRegister

    /**
     * Filled only by a successful getMyStyle.
     */
    private val myStyleLiveData = MutableLiveData<GetProfileStyleModel>()

    override val myStyle: LiveData<GetProfileStyleModel> get() = myStyleLiveData

    /**
     * Each of these three forwards a fixed event name with no properties.
     */
    override fun eventOtpRetryRequested() {
        sendEvent("OTP Retry Requested", emptyList())
    }

    override fun eventPhoneVerified() {
        sendEvent("Phone Verified", emptyList())
    }

    override fun eventOTPGuidelineTooltipClicked() {
        sendEvent("OTP Guideline Tooltip Clicked", emptyList())
    }

    /**
     * Always resets countryCode to +66, whatever was set before. If the normalised number differs
     * from the bypass phone, the bypass otpId is dropped so that loginWithOtp uses the server's
     * otpId. With no bypass config the ?. call does nothing.
     */
    override fun savePhone(phone: String) {
        countryCode = "+66"
        this.phone = phone.addPhoneNumberCountryCode()
        if (this.phone != phoneBypassConfig?.phone) {
            phoneBypassConfig?.otpId = null
        }
    }

    override fun setConfigBypassPhone(phoneBypassConfig: PhoneBypassConfig?) {
        this.phoneBypassConfig = phoneBypassConfig
    }

    override fun loginWithEmail() {
        // Signs in with the qa account that the build's settings give
        viewModelScope.launch {
            // The account comes from BuildConfig (empty in this prod build) and ignores the phone
            // and OTP entered.
            val result = loginWithEmailUseCase.invoke(
                LoginEmailRequest(BuildConfig.QA_LOGIN_EMAIL, BuildConfig.QA_LOGIN_PASSWORD)
            )
            // On Failure it only posts the error. On Success it publishes through verifyOtp just
            // as an OTP login does, and identifies the user only when the status is ACTIVE or
            // DELETE_REQUESTED.
            if (result is Result.Failure) {
                error.postValue(result.exception)
            }
            if (result is Result.Success) {
                val data = result.data
                verifyOtpResult.postValue(data)
                val status = data.status
                if (status == "ACTIVE" || status == "DELETE_REQUESTED") {
                    data.userId?.let { userId ->
                        sendIdentify(userId, listOf(Pair("userId", userId)))
                    }
                }
            }
        }
    }

    /**
     * collect posts only a Success result and drops other results. An InvalidEmailException that
     * carries data posts that data. Any other exception ends the flow with nothing posted.
     */
    override fun validateEmail(email: String) {
        viewModelScope.launch {
            validateEmailUseCase.execute(email).catch {
                (it as? InvalidEmailException)?.let { ex ->
                    ex.data?.let { info ->
                        validateEmailLiveData.postValue(info)
                    }
                }
            }.collect { info ->
                if (info == EmailValidationModel.Success) {
                    validateEmailLiveData.postValue(info)
                }
            }
        }
    }

    /**
     * Passing false to registerShoppingBackend skips its sign-up analytics. Any non-HTTP failure,
     * and any HTTP status other than 401 or 404, is posted to error.
     */
    override fun getMyStyle() {
        viewModelScope.launch {
            getProfileStyleUseCase.execute(Unit).catch {
                if (it is HttpException) {
                    // Unauthorized or not found: register with the shopping backend instead
                    if (it.code() == 401 || it.code() == 404) {
                        registerShoppingBackend(false)
                    } else {
                        error.postValue(it)
                    }
                } else {
                    error.postValue(it)
                }
            }.onSuccess {
                myStyleLiveData.postValue(it)
            }
        }
    }

    override fun loginWithOtp(otp: String?, isTriggerAnalytics: Boolean) {
        // A null argument falls back to the stored otp, for example on a retry after setOtp.
        val otpCode = otp ?: this.otp
        // The guard is set before launch so a second tap while a request is pending returns at
        // once; it is cleared in the catch or onSuccess blocks, or at once if otpModel is null or
        // phone is empty.
        if (loginInProgress) return
        loginInProgress = true
        viewModelScope.launch {
            if (otpModel == null || phone.isEmpty()) {
                loginInProgress = false
                return@launch
            }
            otpModel?.let { model ->
                if (phone.isNotEmpty()) {
                    // A bypass otpId wins over the server's. savePhone nulls it when the number no
                    // longer matches, so a different phone uses model.otpId.
                    val otpId = phoneBypassConfig?.otpId ?: model.otpId
                    val isMerge = appPreference.isMergeCart

                    loginWithOtpUseCase.execute(
                        LoginRequest(
                            otpId, phone, otpCode, USER_TYPE_BUYER, true, isMerge
                        )
                    ).catch {
                        if (it is HttpErrorException) {
                            // An expired or wrong OTP is shown as a localized message. An unknown
                            // user is not reported as an error: the code is kept through setOtp
                            // and eventNewRegister fires, because both register methods need a
                            // non-empty otp.
                            when (it.errorCode) {
                                "OTP_NOT_FOUND_OR_EXPIRED" -> {
                                    error.postValue(
                                        Exception(localizedResources.getString(com.zalvator.app.R.string.login_otp_incorrect))
                                    )
                                }

                                "UNABLE_TO_GET_USER_FROM_DB" -> {
                                    setOtp(otpCode)
                                    _eventNewRegister.postValue(true)
                                }

                                else -> {
                                    error.postValue(it)
                                }
                            }
                        } else {
                            error.postValue(it)
                        }
                        loginInProgress = false
                    }.onSuccess {
                        // The OTP is kept so that later register calls can reuse it.
                        setOtp(otpCode)
                        verifyOtpResult.postValue(it)
                        loginInProgress = false
                        sendEvent("OTP Verified", emptyList())
                        // Only ACTIVE and DELETE_REQUESTED users are identified. When
                        // isTriggerAnalytics is set, they also get the login event stamped in
                        // Bangkok time as dd/MM/yyyy, HH.mm. Users with other statuses still get
                        // OTP Verified.
                        if (it?.status == "ACTIVE" || it?.status == "DELETE_REQUESTED") {
                            it?.userId?.let { userId ->
                                sendIdentify(
                                    userId, listOf(
                                        Pair("userId", userId)
                                    )
                                )
                            }
                            if (isTriggerAnalytics) {
                                val currentLoginDate = Date().toTimeZoneFormatString(
                                    "dd/MM/yyyy, HH.mm", "Asia/Bangkok"
                                )
                                sendEvent(
                                    "Phone Logged In Completed", listOf(
                                        Pair("phone_number", phone),
                                        Pair("last_login_date", currentLoginDate),
                                        Pair("email", it?.useremail)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getOtp() {
        viewModelScope.launch {
            // With no bypass config, phone is compared with null, which a non-null String never
            // equals, so the network path is taken. The local model carries status SUCCESS plus
            // the bypass otpId and phone, and neither path sets otpModel.
            if (phone == phoneBypassConfig?.phone) {
                // Bypass phone: answer locally without requesting an OTP
                val model = OtpModel("SUCCESS", null, null, null, phoneBypassConfig?.otpId, phoneBypassConfig?.phone, null)
                otpLiveData.postValue(model)
                _eventOtpReceived.postValue(model)
            } else {
                otpRequestFlow()
            }
        }
    }

    /**
     * Failures are posted to error by onSuccess; observers of getOtp see nothing on error.
     */
    private suspend fun otpRequestFlow() {
        getOtpUseCase.execute(OtpRequest(phone)).onSuccess {
            otpLiveData.postValue(it)
            _eventOtpReceived.postValue(it)
        }
    }

    /**
     * Runs only if otpModel is set and countryCode, lang, otp and phone are all non-empty. It
     * sends no email, name or user type, but does send the device id, and only a successful result
     * is published.
     */
    override fun registerUserTypeWithOtp(lang: String) {
        viewModelScope.launch {
            otpModel?.let { model ->
                if (countryCode.isNotEmpty() && lang.isNotEmpty() && otp.isNotEmpty() && phone.isNotEmpty()) {
                    registerUserTypeWithOtpUseCase.execute(
                        RegisterRequest(
                            phone,
                            null,
                            null,
                            null,
                            null,
                            lang,
                            countryCode,
                            model.otpId,
                            otp,
                            deviceSettings.deviceId,
                            null
                        )
                    ).onSuccess {
                        registerResult.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Registration waits for email validation. An InvalidEmailException's data is posted to
     * validateEmailResult and registration stops. Only a Success result is posted there and then
     * leads to the register request.
     */
    override fun registerWithOtp(
        name: String?,
        email: String?,
        lang: String?,
        subscribeNewsletters: Boolean,
        sharePersonalInfo: Boolean
    ) {
        viewModelScope.launch {
            otpModel?.let { model ->
                if (countryCode.isNotEmpty() && otp.isNotEmpty() && phone.isNotEmpty()) {

                    // flowOn moves the upstream validation onto internalCoroutineContext, while
                    // collect and the register call stay in viewModelScope's context.
                    validateEmailUseCase.execute(email.toDefaultValue())
                        .flowOn(internalCoroutineContext)
                        .catch {
                            (it as? InvalidEmailException)?.data?.let { result ->
                                validateEmailLiveData.postValue(result)
                            }
                        }
                        .collect { emailResult ->
                            if (emailResult == EmailValidationModel.Success) {
                                validateEmailLiveData.postValue(emailResult)
                                // The user type is BUYER, and the two consent flags travel as the
                                // strings true or false.
                                registerWithOtpUseCase.execute(
                                    RegisterRequest(
                                        phone,
                                        email,
                                        USER_TYPE_BUYER,
                                        null,
                                        name,
                                        lang,
                                        countryCode,
                                        model.otpId,
                                        otp,
                                        null,
                                        customFields = RegisterCustomFields(
                                            subscribeNewsletters = subscribeNewsletters.toString(),
                                            sharePersonalInfo = sharePersonalInfo.toString()
                                        )
                                    )
                                ).onSuccess {
                                    registerResult.postValue(it)
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Identifies the user by the login result's userId, not registerResult's, so with no login
     * result no identify call is made. With isSignUp, two sign-up events use the same login fields
     * plus a Bangkok-time stamp. eventRegisterShoppingBackend fires only after this call succeeds.
     */
    override fun registerShoppingBackend(isSignUp: Boolean) {
        viewModelScope.launch {
            registerShoppingBackendUseCase.execute(Unit).onSuccess {

                verifyOtpResult.value?.userId?.let { uid ->
                    sendIdentify(
                        uid, listOf(
                            Pair("userId", uid)
                        )
                    )
                }

                if (isSignUp) {
                    sendEvent(
                        "Phone Signed Up Completed", listOf(
                            Pair("name", verifyOtpResult.value?.fullName)
                        )
                    )
                    val registrationDate = Date().toTimeZoneFormatString(
                        "dd/MM/yyyy, HH.mm", "Asia/Bangkok"
                    )
                    sendEvent(
                        "Complete Registration", listOf(
                            Pair("name", verifyOtpResult.value?.fullName),
                            Pair("email", verifyOtpResult.value?.useremail),
                            Pair("userId", verifyOtpResult.value?.userId),
                            Pair("register_date", registrationDate)
                        )
                    )
                }

                _eventRegisterShoppingBackend.postValue(true)
            }
        }
    }

    /**
     * Support
     * */

    companion object {
        /**
         * User type sent by loginWithOtp and registerWithOtp.
         */
        private const val USER_TYPE_BUYER = "BUYER"
    }

    override val input: AuthViewModel.Input
        get() = this
}
