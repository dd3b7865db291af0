package com.zalvator.app.ui.auth.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.callbacks.HomeUiActionLambda
import callbacks2.EmailUpdateGuideClickListener
import callbacks2.ScreenStateObserver
import app.ui.callbacks3.ActionHandler2
import app.ui.callbacks3.ProfileFragmentCallback
import app.ui.callbacks3.TaggedFunction1
import app.ui.callbacks3.UiActionHandler
import app.ui.callbacks4.UiCallbackDispatcher
import app.ui.callbacks4.UiValueHandler
import app.ui.callbacks4.ViewActionHandler
import app.ui.callbacks4.ViewStateHandler
import com.zalvator.app.databinding.FragmentRegisterBinding
import com.zalvator.app.ui.auth.viewmodel.AuthViewModel
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.config.viewmodel.FirebaseConfigViewModel
import com.zalvator.app.ui.common.consent.viewmodel.ConsentViewModel
import com.zalvator.app.ui.mystyle.viewmodel.MyStyleViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.style.util.common.EmailInputFilter
import com.zalvator.style.util.extension.afterTextChanged
import com.zalvator.style.util.extension.onDone
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RegisterFragment : BaseFragment<FragmentRegisterBinding>() {


    private val authViewModel by activityViewModel<AuthViewModel>()
    private val myStyleViewModel by activityViewModel<MyStyleViewModel>()
    private val firebaseConfigViewModel by activityViewModel<FirebaseConfigViewModel>()
    private val consentViewModel by activityViewModel<ConsentViewModel>()
    var isError = false

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(authViewModel, myStyleViewModel, firebaseConfigViewModel, consentViewModel)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegisterBinding {
        return FragmentRegisterBinding.inflate(inflater, container, false)
    }

    private fun clearError() {
        binding.run {
            layoutEtEmail.apply {
                error = null
                isErrorEnabled = false
            }
            tvError.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        clearError()
        binding.run {
            // isError starts false, so the button is enabled when the view is first built.
            btnConfirm.isEnabled = isError.not()
            btnConfirm.setOnDelayClickable {
                requestOtp()
            }

            lifecycleScope.launch {
                // CREATED keeps the email watcher active even while the fragment is stopped, and
                // it is dropped when the lifecycle falls below CREATED.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Validation runs after a 500 ms pause in typing, so fast typing triggers one
                    // check instead of one per key.
                    etEmail.afterTextChanged(500, authViewModel.input::validateEmail)
                }
            }

            etEmail.filters = arrayOf(EmailInputFilter())
            // The keyboard done action sends the same request as the confirm button.
            etEmail.onDone {
                requestOtp()
            }

            tvError.setOnClickListener(EmailUpdateGuideClickListener(this@RegisterFragment, this))
        }
    }

    private fun requestOtp() {
        // The old field error and error text are cleared before each request, so a stale message
        // never stays visible beside a new result.
        clearError()
        val email = binding.etEmail.text.toString()
        // Only the email is sent; the first argument is null here, and the locale passed is fixed
        // to "th" whatever the device language.
        authViewModel.input.registerWithOtp(null, email, "th")
    }

    override fun initObserver() {
        super.initObserver()
        // Any loading view still showing is dismissed before the observers are attached.
        dismissLoadingView()
        authViewModel.isLoading.observe(this) {
            ScreenStateObserver(this, 0).invoke(it)
        }
        // The fetch is started before its observer is attached; the observer receives the value
        // whenever it is posted, before or after.
        firebaseConfigViewModel.input.getTermAndConsent()
        firebaseConfigViewModel.termAndConsent.observe(this) {
            ProfileFragmentCallback(this, 2).invoke(it)
        }
        authViewModel.register.observe(this) {
            UiActionHandler(this, 2).invoke(it)
        }
        authViewModel.verifyOtp.observe(this) {
            UiCallbackDispatcher(this, 1).invoke(it)
        }
        authViewModel.eventRegisterShoppingBackend.observe(this) {
            UiValueHandler(this, 1).invoke(it)
        }
        authViewModel.validateEmailResult.observe(this) {
            HomeUiActionLambda(this, 1).invoke(it)
        }
        consentViewModel.submitTermAndConsentResult.observe(this) {
            TaggedFunction1(this, 1).invoke(it)
        }
        authViewModel.error.observe(this) {
            ViewActionHandler(this, 1).invoke(it)
        }
        consentViewModel.input.getRegisterTermAndConsent()

        // These two use viewLifecycleOwner while the others use the fragment itself, so only these
        // stop with the view.
        consentViewModel.termAndConsentModel.observe(viewLifecycleOwner) {
            ActionHandler2(this, 2).invoke(it)
        }

        firebaseConfigViewModel.input.getRegisterWording()
        firebaseConfigViewModel.registerWording.observe(viewLifecycleOwner) {
            ViewStateHandler(this, 1).invoke(it)
        }

    }

    companion object {
        fun newInstance(): RegisterFragment = RegisterFragment()
    }

}
