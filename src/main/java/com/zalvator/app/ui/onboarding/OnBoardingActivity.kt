package com.zalvator.app.ui.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.zalvator.app.BuildConfig
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityOnBoardingBinding
import com.zalvator.app.ui.auth.viewmodel.AuthViewModel
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.language.LanguagePickerDelegate
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.questionnaire.viewmodel.QuestionnaireViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.isValidPhone
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.common.CountDownTimerLiveData
import com.zalvator.style.util.extension.afterTextChanged
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class OnBoardingActivity : BaseActivity<ActivityOnBoardingBinding>() {

    private val questionnaireViewModel by viewModel<QuestionnaireViewModel>()

    /**
     * Setting isValid also toggles btnNext, so it must only be assigned after binding is
     * available.
     */
    var isValid = false
        set(value) {
            binding.btnNext.isEnabled = value
            field = value
        }
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    private var phoneTextReceived = false

    private val languagePickerDelegate: LanguagePickerDelegate by lazy { LanguagePickerDelegate(this, binding.includeViewLanguagePicker) }

    private val mainPageViewModel by viewModel<MainPageViewModel>()

    private val authViewModel by viewModel<AuthViewModel>()

    /**
     * Only these two view models are handed to the base class; authViewModel is left out of that
     * list.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(questionnaireViewModel, mainPageViewModel)
    }

    companion object {
        const val ERROR_MESSAGE = "ERROR_MESSAGE"
        const val TEXT_BOUNCE_DELAY = 1000L

        fun start(context: Context, error: String?) {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.putExtra(ERROR_MESSAGE, error)
            context.startActivity(intent)
        }
    }

    override fun initObserver() {
        super.initObserver()
        countDownTimer.observe(this) { }
        questionnaireViewModel.isLoading.observe(this) { }

        questionnaireViewModel.onboardStyle.observe(this) { }
        authViewModel.eventOtpReceived.observe(this) { }

        authViewModel.isLoading.observe(this) { }

        questionnaireViewModel.input.getOnboardStyle()
    }

    override fun initView() {
        super.initView()

        // Outside builds whose application id contains ".prod", the error passed to start() is
        // shown once as a negative snackbar; prod builds drop it silently.
        if (!BuildConfig.APPLICATION_ID.contains(".prod")) {
            intent.getStringExtra(ERROR_MESSAGE)?.let { snackbarNegative(it) }
        }

        clearUsersCredential()

        // init lang for first time
        val locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()

        languagePickerDelegate.initView {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(it.locale))
        }

        lifecycleScope.launchWhenCreated {
            with(binding) {
                etPhone.afterTextChanged(delay = 1000L) { phone ->
                    phoneNumber = phone.toDefaultValue()
                    // The first debounced callback with empty text is skipped, so the field is not
                    // marked invalid before the user types; after that, clearing the field runs
                    // validate() and shows the error.
                    if (phoneTextReceived || !phone.isNullOrEmpty()) {
                        validate()
                    }
                    phoneTextReceived = true
                }
            }
        }

        // Next first asks Play services for a phone number hint; the picked number is written into
        // etPhone, which then flows through the debounced watcher into validate().
        binding.btnNext.setOnDelayClickable {
            Identity.getSignInClient(this@OnBoardingActivity).getPhoneNumberHintIntent(phoneHintRequest)
                .addOnSuccessListener { result ->
                    phoneHintLauncher.launch(
                        IntentSenderRequest.Builder(result).build()
                    )
                }.addOnFailureListener {
                    // If the hint cannot be offered, any non-empty text enables Next without the
                    // isValidPhone check.
                    with(binding) {
                        if (etPhone.text.isNullOrEmpty().not()) {
                            isValid = true // condition for phone empty
                        }
                    }
                }
        }
        binding.btSearchStyle.setOnDelayClickable { // For Skip option
            routable.toMain(this@OnBoardingActivity)
        }
    }

    private fun validate() {
        with(binding) {
            // Spaces are stripped before checking, so "812 345 678" is validated as "812345678".
            val phone = phoneNumber.replace(" ", "").toDefaultValue()
            isValid = phone.isNotEmpty() && phone.isValidPhone()
            layoutEtPhone.error = if (!isValid) getString(R.string.login_phone_error) else null
            // The error flag follows isValid, so a valid number clears both the message and the
            // error state.
            layoutEtPhone.isErrorEnabled = isValid.not()
        }
    }

    private var phoneNumber: String = ""
    private val phoneHintRequest: GetPhoneNumberHintIntentRequest =
        GetPhoneNumberHintIntentRequest.builder().build()

    private val phoneHintLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The result Intent carries the number chosen in the hint dialog; a cancelled
                // dialog leaves etPhone unchanged.
                val phoneNumber = Identity.getSignInClient(this).getPhoneNumberFromIntent(it.data)

                binding.etPhone.setText(phoneNumber)
            }
        }

    override fun getViewBinding() = ActivityOnBoardingBinding.inflate(layoutInflater)

    private val countDownTimer = CountDownTimerLiveData(
        countDownInterval = 2000L,
        tickInterval = 1000L
    )

    /**
     * The countdown is reset on pause and restarted from zero on resume, so time spent in the
     * background never counts toward its 2000 ms span.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer.reset()
    }

    override fun onResume() {
        super.onResume()
        countDownTimer.reset()
        countDownTimer.start()
    }
}
