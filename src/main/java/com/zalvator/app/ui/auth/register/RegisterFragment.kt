/*
 * Registers a new account by email and walks it through OTP login, consent and the
 * shopping-backend registration. The email is validated as it is typed, and each validation result
 * sets `isError`, which gates both the confirm button and the keyboard Done action. Confirming
 * sends `registerWithOtp`. A successful response opens the consent dialog, whose callback logs in
 * with OTP. From there, accepted `verifyOtp` statuses chain through `registerShoppingBackend` and
 * the consent `submit` to navigation and finishing the activity. The four view models are
 * activity-scoped, so their state is shared with other screens of the same activity.
 */
package com.zalvator.app.ui.auth.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import callbacks2.ConsentStatusUpdater
import callbacks2.EmailUpdateGuideClickListener
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentRegisterBinding
import com.zalvator.app.ui.auth.viewmodel.AuthViewModel
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.bottomsheet.HtmlWebViewBottomSheetDialogFragment
import com.zalvator.app.ui.common.config.viewmodel.FirebaseConfigViewModel
import com.zalvator.app.ui.common.consent.viewmodel.ConsentViewModel
import com.zalvator.app.ui.mystyle.viewmodel.MyStyleViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.setPartClickable
import com.zalvator.app.util.extensions.toBulletedList
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.tools.EmailValidationModel
import com.zalvator.style.util.common.EmailInputFilter
import com.zalvator.style.util.extension.afterTextChanged
import com.zalvator.style.util.extension.onDone
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RegisterFragment : BaseFragment<FragmentRegisterBinding>() {


    val authViewModel by activityViewModel<AuthViewModel>()
    internal val myStyleViewModel by activityViewModel<MyStyleViewModel>()
    private val firebaseConfigViewModel by activityViewModel<FirebaseConfigViewModel>()
    val consentViewModel by activityViewModel<ConsentViewModel>()
    /**
     * Set by the register-error and email-validation observers and read by `initView` and the Done
     * action; it starts false, so confirming is allowed before any validation result arrives.
     */
    var isError = false

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(authViewModel, myStyleViewModel, firebaseConfigViewModel, consentViewModel)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegisterBinding {
        // The parent is passed but not attached to, because the fragment machinery adds the
        // returned view itself.
        return FragmentRegisterBinding.inflate(inflater, container, false)
    }

    /**
     * Clears both places an error can show, the field's own error and `tvError`, but leaves
     * `isError` and the button state unchanged.
     */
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
            btnConfirm.isEnabled = isError.not()
            btnConfirm.setOnDelayClickable {
                requestOtp()
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Text that comes through as null is validated as an empty string; the result
                    // returns through `validateEmailResult`.
                    etEmail.afterTextChanged(500) { authViewModel.input.validateEmail(it.orEmpty()) }
                }
            }

            etEmail.filters = arrayOf(EmailInputFilter())
            // The Done action checks the same flag as the button, so a keyboard submit cannot
            // bypass a shown error.
            etEmail.onDone {
                if (isError.not()) requestOtp()
            }

            tvError.setOnClickListener(EmailUpdateGuideClickListener(this@RegisterFragment, this))
        }
    }

    /**
     * Old errors are cleared before the request, so only the outcome of this attempt is shown; the
     * first argument is sent as null and the third as the fixed "th".
     */
    fun requestOtp() {
        clearError()
        val email = binding.etEmail.text.toString()
        authViewModel.input.registerWithOtp(null, email, "th")
    }

    override fun initObserver() {
        super.initObserver()
        // The loading view starts hidden; after that it follows `isLoading`.
        dismissLoadingView()
        authViewModel.isLoading.observe(this) { if (it) showLoadingView() else dismissLoadingView() }
        // A consent dialog that the system recreated (screen turned) has lost its callbacks; it
        // gets the ones it was shown with below again.
        (childFragmentManager.findFragmentByTag(RegisterConsentDialogFragment::class.java.name) as? RegisterConsentDialogFragment)?.let {
            it.checkboxCallback = ConsentStatusUpdater(this)
            it.registerCallback = { authViewModel.input.loginWithOtp(null, false) }
        }
        // A successful request opens the consent dialog with the user's current choices; an
        // error code is shown on the email field or as the general error text.
        authViewModel.register.observe(this) { register ->
            if (register?.status != "SUCCESS") return@observe
            if (register.errorCode == null) {
                // If the consent terms have not loaded yet, no dialog opens for this response.
                val termAndConsentModel = consentViewModel.termAndConsentModel.value ?: return@observe
                // Only the optional consents are rebuilt, each taking its accepted state from
                // `checkConsentStatus` by id; the required ones pass through unchanged.
                val newTermAndConsentModel = termAndConsentModel.copy(
                    optional = termAndConsentModel.optional?.map { consentModel ->
                        consentModel.copy(isAccepted = consentViewModel.input.checkConsentStatus(consentModel.id))
                    }
                )
                // Shown under the class-name tag that the lookup above uses to give a recreated
                // dialog its callbacks again.
                RegisterConsentDialogFragment(
                    getString(R.string.register_consent_dialog_header_title),
                    newTermAndConsentModel,
                    ConsentStatusUpdater(this),
                ) { authViewModel.input.loginWithOtp(null, false) }.apply {
                    // Not cancelable, so the dialog can only be closed through its own actions.
                    isCancelable = false
                }.show(childFragmentManager, RegisterConsentDialogFragment::class.java.name)
            } else {
                // The two existing-account codes show `tvError`, whose click listener was set in
                // `initView`. Other codes put the server's message on the field and drop the end
                // icon, or fall back to `tvError` when there is no message.
                when (register.errorCode) {
                    "USER_EXISTS_WITH_EMAIL",
                    "OTHER_PORTAL_USER_EXISTS_WITH_EMAIL" -> binding.tvError.visibility = View.VISIBLE
                    else -> if (register.error != null) {
                        binding.layoutEtEmail.isErrorEnabled = true
                        binding.layoutEtEmail.endIconDrawable = null
                        binding.layoutEtEmail.error = register.error
                    } else {
                        binding.tvError.visibility = View.VISIBLE
                    }
                }
                // Any error code disables the confirm button until the error is cleared.
                isError = true
                binding.btnConfirm.isEnabled = !isError
            }
        }
        // Only ACTIVE and DELETE_REQUESTED accounts go on to the shopping-backend registration.
        authViewModel.verifyOtp.observe(this) { model ->
            if (model?.status == "ACTIVE" || model?.status == "DELETE_REQUESTED") {
                authViewModel.input.registerShoppingBackend()
            }
        }
        // Once registered, the consent choices are submitted.
        authViewModel.eventRegisterShoppingBackend.observe(this) { registered ->
            if (registered) consentViewModel.input.submit()
        }
        // Runs after the consent submit: quiz flows go to the questionnaire with the verified user
        // id, which may be null, and others fetch My Style. The activity finishes in both cases.
        consentViewModel.submitTermAndConsentResult.observe(this) {
            val userId = authViewModel.verifyOtp.value?.userId
            if (authViewModel.isQuiz) {
                appRoutable.toQuestionnaireFromRegister(requireActivity(), userId)
            } else {
                myStyleViewModel.input.fetchMyStyleAndNavigateBackResult()
            }
            requireActivity().finish()
        }
        authViewModel.validateEmailResult.observe(this) { result ->
            if (result == EmailValidationModel.Success) {
                clearError()
                isError = false
            } else {
                binding.layoutEtEmail.isErrorEnabled = true
                binding.layoutEtEmail.error = getString(result.errorMessage)
                isError = true
            }
            binding.btnConfirm.isEnabled = !isError
        }
        authViewModel.error.observe(this) {
            // Uses the exception's message, falling back to its localized message passed through
            // `toDefaultValue`.
            requireActivity().snackbarNegative(it.message ?: it.localizedMessage.toDefaultValue())
        }
        // Starts loading the terms that both the dialog above and the term text below read from
        // `termAndConsentModel`.
        consentViewModel.input.getRegisterTermAndConsent()
        // The required terms under the email, as "I accept the A, B and C", each title opening
        // its text.
        consentViewModel.termAndConsentModel.observe(viewLifecycleOwner) { model ->
            val terms = model.required.toDefaultValue()
            if (terms.isEmpty()) return@observe
            // For titles A, B and C, the prefix is formatted with A, then ", B" is appended, then
            // the suffix formatted with C. Two titles give prefix(A) followed by suffix(B), and a
            // single title gives prefix(A) alone.
            binding.tvTerm.text = getString(R.string.register_term_phrase_prefix).format(terms.first().title) +
                terms.drop(1).dropLast(1).joinToString("") { ", ${it.title}" } +
                (if (terms.size > 1) getString(R.string.register_term_phrase_suffix).format(terms.last().title) else "")
            terms.forEach { term ->
                binding.tvTerm.setPartClickable(term.title) {
                    term.detail?.let {
                        HtmlWebViewBottomSheetDialogFragment.newInstance(term.title, it)
                            .show(childFragmentManager, "PdfBottomSheetDialogFragment")
                    }
                }
            }
        }

        firebaseConfigViewModel.input.getRegisterWording()
        // Without a configured wording the layout's own header and subtitle stay.
        firebaseConfigViewModel.registerWording.observe(viewLifecycleOwner) { wording ->
            wording?.title?.let { binding.tvHeader.text = it }
            // The description is shown as a bulleted list, while the title is shown as it is.
            wording?.description?.let { binding.tvSubtitle.text = it.toBulletedList() }
        }
    }

    companion object {
        fun newInstance(): RegisterFragment = RegisterFragment()
    }

}
